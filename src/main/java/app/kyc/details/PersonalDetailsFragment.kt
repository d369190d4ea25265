package app.kyc.details

import android.util.SparseArray
import app.input.InputFieldView
import app.kyc.binding.PersonalDetailsBinding
import controller.BaseMviController

/**
 * The personal details form: its binding, its inputs and selections by their ids, and the scroll position to go to
 * once laid out.
 */
class PersonalDetailsFragment(inflate: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> PersonalDetailsBinding) :
    BaseMviController<PersonalDetailsBinding, Unit>(inflate) {

    val inputViews = SparseArray<InputFieldView>()
    val selectionViews = SparseArray<InputFieldView>()
    var pendingScrollPosition: Number? = null
}
