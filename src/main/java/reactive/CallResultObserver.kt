package reactive

import disposable.DisposableHandle

/** An observer of a call's results, which may be given null. */
interface CallResultObserver {
    fun onSubscribe(handle: DisposableHandle)
    fun onNext(t: Any?)
    fun onError(e: Throwable?)
    fun onComplete()
}
