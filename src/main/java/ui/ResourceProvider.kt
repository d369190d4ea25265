/*
 * Wraps LocalizationManager lookups in SpannableStringBuilder, so callers get text they can style;
 * an error with no message falls back to the generic error key.
 */
package ui

import android.text.SpannableStringBuilder
import localization.LocalizationManager

/** The app's texts for presenters, by key, as styled text; and an error's message for the user. */
class ResourceProvider(private val localization: LocalizationManager) {

    fun getString(key: String) = SpannableStringBuilder(localization.getText(key))

    /**
     * The args are spread into localize as varargs, in their order.
     */
    fun getFormattedString(key: String, args: Array<Any?>) = SpannableStringBuilder(localization.localize(key, *args))

    /** The error's own message, else the generic one. */
    fun toErrorInfo(error: Throwable): CharSequence = error.message ?: getString("label_generic_error")
}
