/*
 * Binds optional text and collapses the view when there is none.
 */
package viewutils

import android.view.View
import android.widget.TextView

object TextViewExtensions {

    /** Shows [text], or hides the view when there is none. */
    @JvmStatic
    fun bindText(view: TextView, text: CharSequence?) {
        view.text = text
        // GONE also frees the view's layout space, for null text as well as empty text.
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
