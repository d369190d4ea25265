/*
 * Sets each row's click listener to a DispatchingClickListener that holds this adapter and the
 * item, tagged 1 for toggle items and 12 for all other items. Binding again replaces the listener.
 */
package adapters

import android.view.View
import items.ToggleItemUiState
import ui.bindings.DispatchingClickListener

/**
 * A list of checkable rows, toggles or promotion cards: a click hands [callback] the row's id and its checked state
 * to be (with a card's details and extras).
 */
class CallbackItemAdapter(val callback: Any) {

    fun bind(row: View, item: Any) = row.setOnClickListener(DispatchingClickListener(this, if (item is ToggleItemUiState) 1 else 12, item))
}
