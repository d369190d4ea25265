package picker

import com.norrivia.user.feature.itempicker.model.ItemPickerItemUiState

/** The item picked, if any. */
data class PickerState(val selected: ItemPickerItemUiState?)
