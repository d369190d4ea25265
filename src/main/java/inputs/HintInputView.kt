/*
 * Holds a hint view and its two colours; the ArgbEvaluator blends between them channel by channel.
 */
package inputs

import android.animation.ArgbEvaluator
import android.widget.TextView

/**
 * An input whose hint moves between its expanded and collapsed place, its colour animated between the two.
 */
class HintInputView(val inputHintView: TextView?, val expandedHintTextColor: Int, val collapsedHintTextColor: Int) {
    val colorEvaluator = ArgbEvaluator()
}
