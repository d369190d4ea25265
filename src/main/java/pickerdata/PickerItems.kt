package pickerdata

import com.norrivia.user.feature.itempicker.model.ItemPickerData

/** The items of a picker's list. */
data class PickerItems(val items: List<ItemPickerData>)
