/*
 * renderState casts each state to SheetUiState before binding it, so other types throw
 * ClassCastException.
 */
package sheetbase

import app.ui.sheet.BindingBottomSheet
import sheet.model.SheetUiState

/** A bottom sheet that renders the states it is handed. */
open class BaseSheetController : BindingBottomSheet() {
    fun renderState(state: Any) = bindState(state as SheetUiState)
}
