package pickerui

import com.norrivia.user.feature.itempicker.model.ItemPickerData
import com.norrivia.user.feature.itempicker.model.ItemPickerType

/** What the picker's rows are made of: its list, the typed query and the list's items. */
data class PickerUiInput(val args: ItemPickerType, val query: CharSequence?, val items: List<ItemPickerData>)
