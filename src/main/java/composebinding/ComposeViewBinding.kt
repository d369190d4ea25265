/*
 * Binds layouts whose root is a single ComposeView, keeping that view and a kind number.
 */
package composebinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import bindings.DynamicBindingFunction
import androidx.viewbinding.ViewBinding

/** The binding of a layout that is a ComposeView alone; [kind] tells the layouts apart. */
class ComposeViewBinding(override val root: ComposeView, val kind: Int) : ViewBinding {

    /**
     * inflate asks DynamicBindingFunction with kind 13 to inflate the layout, then casts the
     * result; any other result type throws ClassCastException.
     */
    companion object {
        /** The binding of the compose layout inflated for [parent], added to it when [attach] is set. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attach: Boolean) =
            DynamicBindingFunction(13)(inflater, parent, attach) as ComposeViewBinding
    }
}
