/*
 * Keeps the state in a seeded BehaviorSubject; update runs each reducer under this object's lock,
 * so concurrent updates apply one after another.
 */
package subjects

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * A state that changes by reducers, each applied to the current value in turn, and that its observers see from
 * its current value on.
 */
class StateSubject<T : Any>(initial: T) {

    private val subject = BehaviorSubject.createDefault(initial)

    fun currentValue(): T = subject.value!!

    fun getState(): T = currentValue()

    @Suppress("UNCHECKED_CAST")
    fun update(reducer: (T) -> Any?) = synchronized(this) { subject.onNext(reducer(currentValue()) as T) }

    /**
     * It returns the subject typed as Observable, which offers callers no onNext.
     */
    fun observe(): Observable<T> = subject
}
