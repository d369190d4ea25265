/*
 * Always gives exactly one TypefaceSpan, since its typeface cannot be null.
 */
package spans

import android.graphics.Typeface
import android.text.style.TypefaceSpan

/**
 * [text] in [typeface].
 */
class StyledTextSpan(override val text: CharSequence?, val typeface: Typeface) : TextSpan {
    override fun styles(): List<Any> = listOf(TypefaceSpan(typeface))
}
