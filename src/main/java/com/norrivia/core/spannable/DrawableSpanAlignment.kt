/*
 * Declares three alignment constants for a drawable span: bottom, baseline, center.
 */
package com.norrivia.core.spannable

enum class DrawableSpanAlignment {
    BOTTOM,
    BASELINE,
    CENTER
}
