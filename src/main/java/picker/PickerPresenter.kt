package picker

import com.norrivia.user.feature.itempicker.model.ItemPickerType
import state.StateHolder

/**
 * The item picker of [args]' list: its rows come from [stateMapper], and [state] holds the item picked last.
 */
class PickerPresenter(val args: ItemPickerType, val stateMapper: PickerStateMapper) {

    val state = StateHolder(PickerState(null))
}
