/*
 * Gives one ForegroundColorSpan, so color must be a packed ARGB int.
 */
package spans

import android.text.style.ForegroundColorSpan

/**
 * [text] in [color].
 */
class TextStyleSpan(val color: Int, override val text: CharSequence?) : TextSpan {
    override fun styles(): List<Any> = listOf(ForegroundColorSpan(color))
}
