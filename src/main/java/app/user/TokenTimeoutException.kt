package app.user

/** The WAF token provider did not give a token in time. */
class TokenTimeoutException(message: String) : Exception(message)
