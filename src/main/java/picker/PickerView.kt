/*
 * By default, hands each picker event to a tagged dispatcher built with the screen; the caller
 * disposes the returned Disposable.
 */
package picker

import app.dispatch3.TaggedDispatcher
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import pickerui.PickerEvent

/** The picker's screen: its presenter's events reach it. */
interface PickerView {
    fun observePickerEvents(events: Observable<PickerEvent>): Disposable = events.subscribe(TaggedDispatcher(1, this))
}
