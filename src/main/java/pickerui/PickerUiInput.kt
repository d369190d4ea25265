package pickerui

import com.norrivia.user.feature.itempicker.model.ItemPickerData
import com.norrivia.user.feature.itempicker.model.ItemPickerType
import java.io.Serializable

/** What the picker's rows are made of: its list, the typed query and the list's items; the item picker opens with it. */
data class PickerUiInput(val args: ItemPickerType, val query: CharSequence?, val items: List<ItemPickerData>) : Serializable
