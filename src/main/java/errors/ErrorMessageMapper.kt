/*
 * The lookup passes the params' key and feature with the error.
 */
package errors

import app.errors.ErrorMessageProvider

/**
 * The user's message for an error, from [provider]; an empty one when it has none.
 */
class ErrorMessageMapper(private val provider: ErrorMessageProvider) {

    /**
     * A null message becomes "" through orEmpty, so callers always get a String.
     */
    fun map(error: Throwable, params: ErrorParams): String = provider.resolveMessage(params.key, params.feature, error).orEmpty()
}
