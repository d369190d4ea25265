package pickerui

import com.norrivia.user.feature.itempicker.model.ItemPickerItemUiState

/** An event of the picker's presenter for its screen: the item picked. */
data class PickerEvent(val picked: ItemPickerItemUiState)
