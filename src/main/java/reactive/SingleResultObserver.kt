package reactive

import disposables.DisposableRef

/**
 * Observes a single result: its subscription, then its value or its error.
 */
interface SingleResultObserver {
    fun onSubscribe(disposable: DisposableRef)

    fun onSuccess(o: Any?)

    fun onError(e: Throwable)
}
