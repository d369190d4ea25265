package app.user.flow

/**
 * Where the notifications API is: the backend at [baseUrl], for the market's [country].
 */
data class ServiceConfig(val baseUrl: String, val country: String?)
