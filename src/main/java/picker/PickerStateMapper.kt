/*
 * Filters items by the query and makes a row state from each one kept.
 */
package picker

import com.norrivia.user.feature.itempicker.model.ItemPickerItemUiState
import pickerui.PickerUiInput

/** The picker's rows: the items whose names hold the typed query (all of them without one), a city's under its county. */
class PickerStateMapper {

    /**
     * A null or blank query keeps every item. Matching ignores case, so "LON" keeps "London" and
     * "Barcelona" but drops "Paris".
     */
    fun map(input: PickerUiInput): List<ItemPickerItemUiState> = input.items
        .filter { input.query.isNullOrBlank() || it.name.contains(input.query, ignoreCase = true) }
        .map { ItemPickerItemUiState(it.id, null, it.name, it.county, null, null, input.args, false) }
}
