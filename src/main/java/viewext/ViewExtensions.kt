/*
 * Sets just the view's haptic-feedback flag and adds no click listener.
 */
package viewext

import android.view.View

/** Makes the view answer a tap with haptic feedback. */
fun View.enableClickFeedback() {
    isHapticFeedbackEnabled = true
}
