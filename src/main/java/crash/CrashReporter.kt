package crash

class CrashReporter
