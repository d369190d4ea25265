/*
 * Static helpers for binding code: both lookups delegate to ChildViews, and the generic one adds
 * an unchecked cast.
 */
package views

import android.view.View
import android.widget.ImageView

/**
 * View bindings' lookup: the view with an id among the descendants of a root, not counting the root itself.
 */
object ViewLookup {

    @JvmStatic
    fun findChildView(root: View, id: Int): View? = ChildViews.findById(root, id)

    /**
     * Because of erasure, a view of another type only fails where the caller uses it as T.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : View> findChildViewById(root: View, id: Int): T? = findChildView(root, id) as T?

    @JvmStatic
    fun setImage(view: ImageView, image: Int) = view.setImageResource(image)
}
