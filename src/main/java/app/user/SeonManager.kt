package app.user

/** The SEON fraud-prevention session of the user. */
class SeonManager
