/*
 * Builds a localized title and appends the count in parentheses only when the count is positive.
 */
package ui.titles

import android.text.SpannableStringBuilder
import localization.LocalizationManager
import textmapping.BaseTextMapper

class CountedTitleSpan(localizationManager: LocalizationManager, textColor: Int) :
    BaseTextMapper(localizationManager, textColor) {

    fun buildTitleWithCount(count: Int, localizationKey: String) : SpannableStringBuilder {
        // For count 3 the builder gets "(3)" appended after the localized text. For 0 or any
        // negative count, the localized text is returned with nothing added.
        return if (count > 0) {
            val builder = SpannableStringBuilder(localize(localizationKey))
            androidx.camera.core.c_2.t(builder)
            builder.append("($count)")
        } else {
            localize(localizationKey)
        }
    }
}
