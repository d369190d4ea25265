/*
 * A static TextView helper, callable from Java.
 */
package viewext

import android.view.View
import android.widget.TextView

object TextViewExtensions {
    /** Shows [text] in [view], or hides the view without one. */
    @JvmStatic
    fun setTextOrHide(view: TextView, text: CharSequence?) {
        view.text = text
        // Only null hides the view; an empty string still shows it, with no text.
        view.visibility = if (text == null) View.GONE else View.VISIBLE
    }
}
