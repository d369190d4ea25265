package limits

/** Refreshes the user's deposit limits through [sessionManager], after refreshing the session. */
class LimitsRefresher(val sessionManager: Any)
