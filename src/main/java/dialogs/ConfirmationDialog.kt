/*
 * Wires both dialog buttons to one shared click listener.
 */
package dialogs

import androidx.fragment.app.Fragment
import buttonbindings.DialogButtonsBinding
import ui.bindings.DispatchingClickListener

/** A dialog that asks to confirm: either of its buttons tells the presenter which one was picked. */
class ConfirmationDialog : Fragment() {
    /**
     * The presenter is created on first access and then kept; Kotlin's lazy synchronizes that
     * first creation.
     */
    val presenterLazy: Lazy<Any> = lazy { ConfirmationPresenter() }

    fun bindButtons(buttons: DialogButtonsBinding) {
        // One listener instance, made from this fragment, 20 and the bindings, serves both
        // buttons, so either press goes through it.
        val listener = DispatchingClickListener(this, 20, buttons)
        buttons.primaryButton.setOnClickListener(listener)
        buttons.secondaryButton.setOnClickListener(listener)
    }
}
