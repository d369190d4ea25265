/*
 * Sets the typeface and a pixel text size for both drawing and measuring, so measured widths match
 * what is drawn.
 */
package spans

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Text in [typeface] (the paint's own where null) at [sizePx].
 */
class FontSpan(private val typeface: Typeface?, private val sizePx: Int) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) = updateMeasureState(paint)

    override fun updateMeasureState(paint: TextPaint) {
        typeface?.let { paint.typeface = it }
        // The size is raw pixels, applied without any density scaling.
        paint.textSize = sizePx.toFloat()
    }
}
