/*
 * Forwards a lookup of a descendant view by id to ViewLookup, as a static method for Java callers.
 */
package bindings

import android.view.View
import views.ViewLookup

object ViewBindings {

    /** The view with [id] among the descendants of [root]. */
    @JvmStatic
    fun findChildViewById(root: View, id: Int): View? = ViewLookup.findChildView(root, id)
}
