package app.user

/** The WAF token was asked for before its provider was set up. */
class TokenProviderNotInitializedException(message: String) : Exception(message)
