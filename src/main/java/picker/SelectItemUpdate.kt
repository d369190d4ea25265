/*
 * Reduces a picker state to a copy with [item] selected, leaving the given state unchanged.
 */
package picker

import com.norrivia.user.feature.itempicker.model.ItemPickerItemUiState

/** Picks [item] in a picker's state; [kind] 0 is the item picker's, 1 the options'. */
class SelectItemUpdate(val item: ItemPickerItemUiState, val kind: Int) : (PickerState) -> PickerState {
    override fun invoke(state: PickerState) = state.copy(selected = item)
}
