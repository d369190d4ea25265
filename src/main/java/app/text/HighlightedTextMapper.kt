/*
 * Turns localized text into a SpannableStringBuilder, then hands it to c_2 helpers along with the
 * highlighted substring and two span objects.
 */
package app.text

import android.text.SpannableStringBuilder
import androidx.camera.core.c_2
import localization.LocalizationManager
import mapper.BaseTextMapper
import resources.ResProvider
import spans.HighlightedTypeSpan
import spans.TextStyleSpan

class HighlightedTextMapper(
    localizationManager: LocalizationManager,
    val resProvider: ResProvider
) : BaseTextMapper(localizationManager, 0) {

    fun formatHighlighted(text: String?, highlightedText: String?): SpannableStringBuilder =
        SpannableStringBuilder(localizationManager.toSpannable(text.orEmpty())).apply {
            c_2.t(this)
            c_2.u(
                this,
                highlightedText,
                TextStyleSpan(
                    color = resProvider.getColorAttr(2130970937),
                    text = highlightedText
                ),
                HighlightedTypeSpan(
                    resProvider.getTypefaceAttr(2130970467),
                    null
                ),
            )
        }

}
