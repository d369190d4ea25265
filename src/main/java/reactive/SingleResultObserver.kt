/*
 * Like RxJava's SingleObserver but untyped: the success value may be null, while the error may
 * not.
 */
package reactive

import io.reactivex.rxjava3.disposables.Disposable

/**
 * Observes a single result: its subscription, then its value or its error.
 */
interface SingleResultObserver {
    fun onSubscribe(disposable: Disposable)

    fun onSuccess(o: Any?)

    fun onError(e: Throwable)
}
