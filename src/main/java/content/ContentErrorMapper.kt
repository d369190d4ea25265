/*
 * Turns a content screen's failure into its message by asking the error message provider with this
 * mapper's fixed key.
 */
package content

import app.errors.ErrorMessageProvider

/** The message of a content screen's error state, for a failure of its call named [key]. */
class ContentErrorMapper(private val provider: ErrorMessageProvider, private val key: String?) {

    fun mapError(error: Throwable): String? = provider.resolveMessage(key, null, error)
}
