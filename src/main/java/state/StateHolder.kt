package state

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import subjects.StateSubject

/**
 * A screen's state as a stream: its observers see the current state, then each change that [update] makes.
 */
class StateHolder<T : Any>(initial: T) : Observable<T>() {

    private val subject = StateSubject(initial)

    fun currentState(): T = subject.currentValue()

    fun update(reducer: (T) -> Any?) = subject.update(reducer)

    override fun subscribeActual(observer: Observer<in T>) = subject.observe().subscribe(observer)
}
