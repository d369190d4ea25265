/*
 * Gives one TypefaceSpan when a typeface is set, and an empty list otherwise.
 */
package spans

import android.graphics.Typeface
import android.text.style.TypefaceSpan

/**
 * [text] in [typeface]; without a typeface it keeps the text's own.
 */
class HighlightedTypeSpan(val typeface: Typeface?, override val text: CharSequence?) : TextSpan {
    override fun styles(): List<Any> = listOfNotNull(typeface?.let { TypefaceSpan(it) })
}
