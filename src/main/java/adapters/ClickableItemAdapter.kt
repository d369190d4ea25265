/*
 * Wires each row's click to a DispatchingClickListener that holds this adapter, a kind chosen by
 * the item's type, and the item.
 */
package adapters

import android.view.View
import items.ActionItemUiState
import items.LinkItemUiState
import ui.bindings.DispatchingClickListener

/** A list whose rows hand [onItemClick] what their item opens: an action's or a link's arguments, or the item. */
class ClickableItemAdapter(val onItemClick: (Any?) -> Unit) {

    fun bind(row: View, item: Any) {
        // Action items take 0, link items 2 and any other item 18; a rebind replaces the listener.
        val kind = when (item) {
            is ActionItemUiState -> 0
            is LinkItemUiState -> 2
            else -> 18
        }
        row.setOnClickListener(DispatchingClickListener(this, kind, item))
    }
}
