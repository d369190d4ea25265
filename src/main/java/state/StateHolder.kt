/*
 * Wraps a BehaviorSubject seeded with the initial state, so value is never null and each new
 * subscriber gets the current state first.
 */
package state

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * A screen's state, from [initial] on: [update] replaces it with what a reducer makes of it, and its observers get
 * the current state and each one after it.
 */
class StateHolder<T : Any>(initial: T) : ObservableSource<T> {

    val subject: BehaviorSubject<T> = BehaviorSubject.createDefault(initial)

    val value: T get() = subject.value!!

    fun currentState(): T = value

    /**
     * Synchronized, so concurrent reducers each see the state the previous one wrote; the reducer
     * must return a T, as the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun update(reducer: (T) -> Any?) = subject.onNext(reducer(value) as T)

    override fun subscribe(observer: Observer<in T>) = subject.subscribe(observer)
}
