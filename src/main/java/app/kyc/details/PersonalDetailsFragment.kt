/*
 * Holds the form's registries of views by field id and its pending scroll position, and hands each
 * render to a new ActionHandler built with this fragment.
 */
package app.kyc.details

import android.util.SparseArray
import app.handler.ActionHandler
import app.input.InputFieldView
import app.kyc.binding.PersonalDetailsBinding
import app.kyc.details.model.PersonalDetailsUiState
import controller.BaseMviController

/**
 * The personal details form: its binding, its inputs and selections by their ids, and the scroll position to go to
 * once laid out.
 */
class PersonalDetailsFragment(inflate: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> PersonalDetailsBinding) :
    BaseMviController<PersonalDetailsBinding, PersonalDetailsUiState>(inflate) {

    /**
     * Keyed by field id, the same keys that the state's inputStates and selectionStates maps use.
     */
    val inputViews = SparseArray<InputFieldView>()
    val selectionViews = SparseArray<InputFieldView>()
    /**
     * Starts as null, meaning no scroll is pending.
     */
    var pendingScrollPosition: Number? = null

    /** Shows its sections, its fields' texts and messages, and its submit button. */
    override fun PersonalDetailsBinding.render(uiState: PersonalDetailsUiState) = ActionHandler(21, this@PersonalDetailsFragment).accept(uiState)
}
