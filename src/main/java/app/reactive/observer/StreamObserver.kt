package app.reactive.observer

import app.reactive.disposable.StreamHandle

/** An observer of a stream of T. */
interface StreamObserver<T> {
    fun onSubscribe(handle: StreamHandle)

    fun onNext(t: T)

    fun onError(e: Throwable?)

    fun onComplete()
}
