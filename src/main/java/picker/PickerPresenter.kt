package picker

import com.norrivia.user.feature.itempicker.model.ItemPickerType
import app.dispatch3.TaggedDispatcher
import io.reactivex.rxjava3.core.Observable
import pickerdata.PickerItems
import state.StateHolder

/**
 * The item picker of [args]' list: its rows come from [stateMapper], and [state] holds the item picked last.
 */
class PickerPresenter(val args: ItemPickerType, val stateMapper: PickerStateMapper) {

    val state = StateHolder(PickerState(null))

    /** The rows for each latest query and items. */
    fun rows(queries: Observable<CharSequence>, items: Observable<PickerItems>): Observable<Any> =
        Observable.combineLatest(queries, items) { query, list -> Pair(query, list) }.map(TaggedDispatcher(27, this))
}
