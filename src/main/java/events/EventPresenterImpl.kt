/*
 * onEvent pushes each event straight into the subject. follow subscribes a DispatchHolder made
 * with 8 and this presenter to another stream, and disposing the returned Disposable ends that
 * subscription.
 */
package events

import app.dispatch.DispatchHolder
import eventmodel.PresenterEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

/** Takes a screen's events and publishes them in [events]. */
open class EventPresenterImpl : EventPresenter {

    /**
     * A PublishSubject, so an event sent before a subscriber attaches never reaches it.
     */
    val events: PublishSubject<PresenterEvent> = PublishSubject.create()

    override fun onEvent(event: PresenterEvent) = events.onNext(event)

    /** Takes each event of [source]. */
    fun follow(source: Observable<PresenterEvent>): Disposable = source.subscribe(DispatchHolder(8, this))
}
