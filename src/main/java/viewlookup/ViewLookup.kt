/*
 * Forwards child lookups to ChildViews.findById, which never matches the root itself.
 */
package viewlookup

import android.view.View
import views.ChildViews

object ViewLookup {

    /** The view with [id] among the descendants of [root]. */
    @JvmStatic
    fun findChild(root: View, id: Int): View? = ChildViews.findById(root, id)
}
