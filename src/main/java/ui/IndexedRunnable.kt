/*
 * A Runnable that picks its action by kind only when run; the target is cast at that point, so a
 * target of the wrong type throws ClassCastException from run.
 */
package ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import imaging.CloseableImage

/** [kind] 4 shows the keyboard for the view [target]; any other closes the image [target]. */
class IndexedRunnable(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        if (kind == 4) {
            // showSoftInput with flags 0 asks the input method to show the keyboard for this view.
            val view = target as View
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
        } else {
            (target as CloseableImage).close()
        }
    }
}
