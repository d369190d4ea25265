package O4

import android.view.View
import views.ViewLookup

/**
 * View bindings' lookup of the compiled code: [T] finds the view with an id among the root's descendants.
 */
object b_2 {

    @JvmStatic
    fun T(root: View, id: Int): View? = ViewLookup.findChildView(root, id)
}
