/*
 * Looks an id up below a root view and never matches the root itself.
 */
package views

import android.view.View
import android.view.ViewGroup

object ChildViews {

    /** The child view of [root] with the id [id], searched among the children of its direct children too; or null. */
    @JvmStatic
    fun findById(root: View, id: Int): View? {
        // A plain View has no children, so nothing can match.
        if (root !is ViewGroup) return null
        for (index in 0 until root.childCount) {
            root.getChildAt(index).findViewById<View>(id)?.let { return it }
        }
        return null
    }
}
