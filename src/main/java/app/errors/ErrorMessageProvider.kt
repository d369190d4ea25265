/*
 * The result is nullable, so callers must handle the case where there is no message.
 */
package app.errors

/**
 * The user's message for an [error]: [key] names the call, [feature] the error item that the message is about.
 */
interface ErrorMessageProvider {
    fun resolveMessage(key: String?, feature: String?, error: Throwable): String?
}
