/*
 * Shows one checkbox per CheckboxItem, plus select-all and confirm controls, driven by a
 * CheckboxListPresenter that is resolved with this fragment as its parameter. checkboxes holds the
 * last rendered list and is edited on each toggle, so currentSelection reads the ids that are
 * still checked. Confirm starts disabled, and the presenter attaches only after the texts are set.
 */
package checkboxes

import android.widget.CheckBox
import app.callbacks.SwitchCallback
import bindings.CheckboxListBinding
import controller.BaseMviController
import lists.ListRenderer
import mvi.StateController
import org.koin.core.parameter.parametersOf
import screen.ScreenState

/**
 * The marketing consent: a box for each channel, one that selects them all, and the button that confirms the choice,
 * which the presenter keeps.
 */
class CheckboxListFragment : BaseMviController<CheckboxListBinding, Unit>(CheckboxListBinding::create), ListRenderer, StateController {

    var checkboxes: List<CheckboxItem>? = null
    override var state = ScreenState(emptySet())
    private val presenter by lazy { currentScope().scope.get<CheckboxListPresenter> { parametersOf(this) } }

    fun presenter() = presenter

    override fun CheckboxListBinding.onViewBound() {
        selectAllCheckbox.text = presenter.selectAllText()
        confirmButton.text = presenter.confirmText()
        setConfirmEnabled(false)
        presenter.attach()
        // Re-renders every row with select-all's checked state; before any render, orEmpty gives
        // an empty list.
        selectAllCheckbox.setOnClickListener { render(checkboxes.orEmpty().map { it.copy(isSelected = selectAllCheckbox.isChecked) }) }
        confirmButton.setOnClickListener { presenter.confirm() }
    }

    @Suppress("UNCHECKED_CAST")
    override fun render(items: List<*>) {
        checkboxes = items as List<CheckboxItem>
        // Each render drops the old boxes and builds all of them anew.
        binding.list.removeAllViews()
        items.forEach { item ->
            binding.list.addView(CheckBox(requireContext()).apply {
                text = item.title
                isChecked = item.isSelected
                // A toggle rewrites only the row with this id in checkboxes and keeps every other
                // row as it was.
                setOnCheckedChangeListener { _, checked ->
                    checkboxes = checkboxes?.map { if (it.id == item.id) it.copy(isSelected = checked) else it }
                    SwitchCallback(10, this@CheckboxListFragment).onCheckedChanged(checked)
                }
            })
        }
        SwitchCallback(10, this).onCheckedChanged(items.any { it.isSelected })
    }

    fun setConfirmEnabled(enabled: Boolean) {
        binding.confirmButton.isEnabled = enabled
    }

    fun currentSelection() = checkboxes.orEmpty().filter { it.isSelected }.map { it.id }.toSet()
}
