/*
 * Forwards each posted UI event to current subscribers only; nothing is replayed.
 */
package streams

import events.UiEvent
import io.reactivex.rxjava3.subjects.PublishSubject

/** Passes the UI's events on to those who listen. */
class EventRelay {

    val events: PublishSubject<UiEvent> = PublishSubject.create()

    fun onNext(event: UiEvent) = events.onNext(event)
}
