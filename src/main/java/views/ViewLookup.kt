package views

import android.view.View
import android.view.ViewGroup

/**
 * View bindings' lookup: the view with [id] among the descendants of [root], not counting root itself.
 */
object ViewLookup {

    @JvmStatic
    fun findChildView(root: View, id: Int): View? {
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) {
            root.getChildAt(i).findViewById<View>(id)?.let { return it }
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : View> findChildViewById(root: View, id: Int): T? = findChildView(root, id) as T?
}
