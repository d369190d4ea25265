package ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import imaging.CloseableImage

/** [kind] 4 shows the keyboard for the view [target]; any other closes the image [target]. */
class IndexedRunnable(val kind: Int, val target: Any) : Runnable {
    override fun run() = when (kind) {
        4 -> (target as View).let { (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(it, 0) }.let { }
        else -> (target as CloseableImage).close()
    }
}
