/*
 * Builds a toggle row's views in code, without inflating a layout.
 */
package app.widget.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** A toggle row's views: the title, the switch and the description. */
class ToggleBinding(override val root: View, val titleView: TextView, val switchView: Switch, val descriptionView: TextView) : ViewBinding {

    /**
     * create adds the title, switch and description to the root in that order, along the layout's
     * orientation, and the root becomes the binding's root view.
     */
    companion object {
        /** The row, made in code. */
        @JvmStatic
        fun create(root: LinearLayout): ToggleBinding = ToggleBinding(root, TextView(root.context), Switch(root.context), TextView(root.context))
            .also { listOf(it.titleView, it.switchView, it.descriptionView).forEach(root::addView) }
    }
}
