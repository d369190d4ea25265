package picker

import app.callbacks.SwitchCallback
import com.norrivia.user.feature.itempicker.model.ItemPickerType
import io.reactivex.rxjava3.core.Observable
import selection.SelectableItems
import state.StateHolder

/**
 * The item picker of [args]' list: its rows come from [stateMapper], and [state] holds the item picked last.
 */
class PickerPresenter(val args: ItemPickerType, val stateMapper: PickerStateMapper) {

    val state = StateHolder(PickerState(null))

    /** The first selected of [items] becomes the picked one. */
    fun select(items: SelectableItems) = SwitchCallback(1, this).accept(items)

    /** The typed queries that hold text. */
    fun queries(texts: Observable<String>): Observable<String> = texts.filter(SwitchCallback(9, null))
}
