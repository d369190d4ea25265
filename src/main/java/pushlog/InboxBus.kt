/*
 * Offers one process-wide bus, reached through instance(). Its PublishSubject passes each posted
 * event only to the subscribers present at that moment, and earlier events are never replayed.
 */
package pushlog

import io.reactivex.rxjava3.subjects.PublishSubject

/** The push SDK's event bus: what is posted goes to the subscribers of [events]. */
class InboxBus private constructor() {
    val events: PublishSubject<Any> = PublishSubject.create()

    fun post(event: Any) = events.onNext(event)

    companion object {
        private val bus = InboxBus()

        fun instance(): InboxBus = bus
    }
}
