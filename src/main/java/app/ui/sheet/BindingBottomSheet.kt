/*
 * Remembers the latest sheet state: it is null until bindState runs, and only bindState replaces
 * it.
 */
package app.ui.sheet

import app.sheet.model.SheetUiState

/** A bottom sheet that shows its state; [state] is the one shown last. */
open class BindingBottomSheet {

    var state: SheetUiState? = null
        private set

    fun bindState(state: SheetUiState) {
        this.state = state
    }
}
