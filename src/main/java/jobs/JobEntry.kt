package jobs

/** A job and the runner that runs it. */
class JobEntry(val job: Any, val runner: Any)
