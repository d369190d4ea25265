/*
 * Looks up texts by key: the plain overload returns localize's result, and the vararg one formats
 * the text and wraps it.
 */
package mappers

import android.text.SpannableStringBuilder
import localization.LocalizationManager

/**
 * The app's texts by key, from [localizationManager]; with arguments, the text formatted with them, to build on.
 */
class StringProvider(private val localizationManager: LocalizationManager) {

    fun getString(key: String): CharSequence = localizationManager.localize(key)

    /**
     * The new builder lets callers add spans.
     */
    fun getString(key: String, vararg args: Any?): SpannableStringBuilder =
        SpannableStringBuilder(localizationManager.getString(key, *args))
}
