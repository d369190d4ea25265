/*
 * Builds a checkbox list's views in code and holds them as one ViewBinding. create makes a
 * vertical root, builds the three child views, and adds them to the root in a fixed order before
 * returning the binding.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/** A checkbox list's views, made in code: the select-all box, the list and the confirm button. */
class CheckboxListBinding(override val root: View, val selectAllCheckbox: CheckBox, val list: LinearLayout, val confirmButton: Button) : ViewBinding {

    companion object {
        /**
         * Lets Java callers call create on the class itself, without naming Companion.
         */
        @JvmStatic
        fun create(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CheckboxListBinding {
            val context = inflater.context
            val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            // The vertical root stacks the views in the order they are added: select-all box on
            // top, list in the middle, button at the bottom. parent and attach are not read, so
            // the root is never attached here, even when attach is true.
            return CheckboxListBinding(root, CheckBox(context), LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }, Button(context))
                .also { listOf(it.selectAllCheckbox, it.list, it.confirmButton).forEach(root::addView) }
        }
    }
}
