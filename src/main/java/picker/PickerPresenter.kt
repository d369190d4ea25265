/*
 * Holds the picked item and builds the picker's streams. queries keeps only the texts that pass a
 * switch callback's filter. rows pairs the latest query with the latest items whenever either
 * emits and maps each pair through a tagged dispatcher. It emits nothing until both sources have
 * emitted once.
 */
package picker

import app.callbacks.SwitchCallback
import app.dispatch3.TaggedDispatcher
import com.norrivia.user.feature.itempicker.model.ItemPickerType
import io.reactivex.rxjava3.core.Observable
import itempicker.ItemPickerActions
import mvp.BasePresenter
import pickerdata.PickerItems
import selection.SelectableItems
import state.StateHolder

/**
 * The item picker of [args]' list: its rows come from [stateMapper], and [state] holds the item picked last.
 */
class PickerPresenter(val args: ItemPickerType, val stateMapper: PickerStateMapper) : BasePresenter(), ItemPickerActions {

    /**
     * Starts with nothing picked, so a read before any selection gets null.
     */
    val state = StateHolder(PickerState(null))

    /** The first selected of [items] becomes the picked one. */
    fun select(items: SelectableItems) = SwitchCallback(1, this).accept(items)

    /** The typed queries that hold text. */
    fun queries(texts: Observable<String>): Observable<String> = texts.filter(SwitchCallback(9, null))

    /** The rows for each latest query and items. */
    fun rows(queries: Observable<CharSequence>, items: Observable<PickerItems>): Observable<Any> =
        Observable.combineLatest(queries, items) { query, list -> Pair(query, list) }.map(TaggedDispatcher(27, this))
}
