package errors

/**
 * What an error's message is looked up by: the call's [key] and the [feature] (the field) it is about.
 */
data class ErrorParams(val key: String?, val feature: String?)
