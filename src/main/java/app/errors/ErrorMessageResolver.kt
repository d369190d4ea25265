/*
 * Turns a Throwable into a user-facing localized message by building keys that start with
 * "user_api_error" and looking them up in LocalizationManager, falling back step by step. For an
 * ApiErrorException it first tries a key made from the error code and field, then the same key
 * with the caller's key added. If that fails, or for any other error, it tries a key made from the
 * raw exception message. The last fallback is "error_unknown". A lookup counts as a miss when the
 * localized text is blank or is the key itself.
 */
package app.errors

import com.norrivia.user.data.rest.model.ErrorItem
import exceptions.ApiErrorException
import functions.CapturedFunction
import localization.LocalizationManager
import utils.ConditionalUtils

class ErrorMessageResolver(
    private val localizationManager: LocalizationManager,
) : ErrorMessageProvider {

    override fun resolveMessage(key: String?, feature: String?, error: Throwable): String? {
        var resolved = false
        var message = error.message

        if (error is ApiErrorException) {
            // The trimmed body code is the default. A non-blank code from the error item replaces
            // it, and that code is not trimmed.
            var errorCode = error.errorBody.code()?.trim()
            val errorItem = ConditionalUtils.runIf(feature != null, CapturedFunction(error, 2, feature)) as ErrorItem?
            val itemCode = errorItem?.code
            if (itemCode != null && !itemCode.isBlank()) {
                errorCode = errorItem.code
            }
            // A lookup runs if there is a code or an error item. With neither, resolved stays
            // false and the raw-message path below decides.
            if (errorCode != null && !errorCode.isBlank() || errorItem != null) {
                val errorKey = buildErrorKey(null, errorCode, errorItem)
                var errorMessage = localizationManager.localize(errorKey).toString()

                // If localization returns the key unchanged, that key has no translation, so it
                // counts as a miss just like blank text.
                if (errorMessage.isBlank() || errorMessage == errorKey) {
                    val featureErrorKey = buildErrorKey(key, errorCode, errorItem)
                    errorMessage = localizationManager.localize(featureErrorKey).toString()

                    if (!errorMessage.isBlank() && errorMessage != featureErrorKey) {
                        message = errorMessage
                        resolved = true
                    } else {
                        resolved = false
                    }
                } else {
                    message = errorMessage
                    resolved = true
                }
            }
        }

        // This path also runs when error.message is present but the ApiErrorException lookups
        // missed, because resolved is still false. The raw message then replaces any earlier
        // message.
        if (message == null || message.isBlank() || !resolved) {
            val rawMessage = error.message
            if (rawMessage != null) {
                // For example, a raw message of "timeout" gives the key "user_api_error_timeout".
                val errorKey = buildErrorKey(null, rawMessage, null)
                message = localizationManager.localize(errorKey).toString()
                if (message.isBlank() || message == errorKey) {
                    message = localizationManager.localize("error_unknown").toString()
                }
            }
            else {
                message = localizationManager.localize("error_unknown").toString()
            }
        }

        return message
    }

    companion object {
        @JvmStatic
        fun buildErrorKey(feature: String?, message: String?, errorItem: ErrorItem?): String {
            val sb = StringBuilder("user_api_error")
            if (feature != null && !feature.isBlank()) {
                sb.append("_")
                sb.append(feature)
            }
            if (message != null && !message.isBlank()) {
                sb.append("_")
                sb.append(message)
            }
            if (errorItem != null) {
                sb.append("_")
                sb.append(errorItem.field)
            }
            return sb.toString()
        }
    }
}
