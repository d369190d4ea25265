/*
 * Observer contract with RxJava's four callbacks, except that onError accepts a null error.
 */
package app.reactive.observer

import io.reactivex.rxjava3.disposables.Disposable

/** An observer of a stream of T. */
interface StreamObserver<T> {
    fun onSubscribe(handle: Disposable)

    fun onNext(t: T)

    fun onError(e: Throwable?)

    fun onComplete()
}
