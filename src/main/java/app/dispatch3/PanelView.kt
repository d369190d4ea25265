/*
 * Feeds a presenter's PanelEvent stream into a TaggedDispatcher for this view, and the caller must
 * dispose the returned subscription.
 */
package app.dispatch3

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import panel.PanelEvent

/** A panel's screen: its presenter's events reach it. */
interface PanelView : panel.PanelView {
    fun observePanelEvents(events: Observable<PanelEvent>): Disposable = events.subscribe(TaggedDispatcher(0, this))
}
