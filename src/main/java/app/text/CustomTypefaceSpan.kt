/*
 * Applies an optional typeface and text size to a span's paint, both when drawing and when
 * measuring, so the measured width matches what is drawn.
 */
package app.text

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Draws its text in [typeface] (the paint's own when null), at [textSize] when given. */
class CustomTypefaceSpan(private val typeface: Typeface?, private val textSize: Float?) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    /**
     * Each null argument leaves the paint's own setting untouched.
     */
    private fun apply(paint: TextPaint) {
        typeface?.let { paint.typeface = it }
        textSize?.let { paint.textSize = it }
    }
}
