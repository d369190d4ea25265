/*
 * Keeps the timer's subscription and a PublishSubject of events; onActivity passes the flag to
 * ActionHandler case 10 with this monitor as its target. A PublishSubject replays nothing, so
 * subscribers see only events emitted after they subscribe.
 */
package app.session

import app.handler.ActionHandler
import io.reactivex.rxjava3.subjects.PublishSubject
import observers.CallbackObserver
import schedulers.AppSchedulers

/**
 * Watches the user's inactivity: a timer runs while the user is idle ([timerDisposable]); [events] gives 0 when the
 * user is active again and 1 when the timer runs out.
 */
class InactivityMonitor {

    var timerDisposable: CallbackObserver? = null

    val events: PublishSubject<Int> = PublishSubject.create()

    fun schedulers() = AppSchedulers

    /** The user is [active] again (the timer stops), or idle (the timer starts anew). */
    fun onActivity(active: Boolean) = ActionHandler(10, this).accept(active)
}
