/*
 * Keeps who is signed in as a behavior subject that starts with a guest state. Because of that
 * start, current is never null, and every observer first receives the latest state.
 */
package account

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Who is signed in: no one at first, then the account that was registered on this device, until it is closed.
 */
class UserSession {

    /** The signed-in account's id, null for a guest. */
    data class State(val userId: String?)

    private val subject = BehaviorSubject.createDefault(State(null))

    val current: State
        get() = subject.value!!

    fun start(userId: String) = subject.onNext(State(userId))

    fun end() = subject.onNext(State(null))

    fun observe(): Observable<State> = subject
}
