/*
 * Mirrors RxJava's Observer callbacks, except that onNext and onError may be given null.
 */
package reactive

import io.reactivex.rxjava3.disposables.Disposable

/** An observer of a call's results, which may be given null. */
interface CallResultObserver {
    fun onSubscribe(handle: Disposable)
    fun onNext(t: Any?)
    fun onError(e: Throwable?)
    fun onComplete()
}
