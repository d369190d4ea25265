/*
 * Wraps the picker's item states in one data class, so equal lists make equal values.
 */
package selection

import com.norrivia.user.feature.itempicker.model.ItemPickerItemUiState

data class SelectableItems(val items: List<ItemPickerItemUiState>)
