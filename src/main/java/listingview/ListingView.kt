/*
 * Subscribes a TaggedDispatcher, built with 12 and this view, to the events. Disposing the
 * returned Disposable stops delivery.
 */
package listingview

import app.dispatch3.TaggedDispatcher
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import listing.ListingEvent

/** A listing's screen: its presenter's events reach it. */
interface ListingView {
    fun observeListingEvents(events: Observable<ListingEvent>): Disposable = events.subscribe(TaggedDispatcher(12, this))
}
