/*
 * Collapses a view with GONE, which also frees its layout space.
 */
package viewutils

import android.view.View

object ViewVisibility {

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
