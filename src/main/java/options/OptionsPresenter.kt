/*
 * Holds the picked option, with nothing picked at first, and hands each selection to a switch
 * callback built with this presenter.
 */
package options

import app.callbacks.SwitchCallback
import picker.PickerState
import selection.SelectableItems
import state.StateHolder

/** The options list: [state] holds the option picked last. */
class OptionsPresenter {

    val state = StateHolder(PickerState(null))

    fun select(items: SelectableItems) = SwitchCallback(15, this).accept(items)
}
