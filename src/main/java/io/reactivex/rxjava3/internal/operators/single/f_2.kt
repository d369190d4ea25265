/*
 * Forwards each signal to the downstream observer, cast according to kind, and runs onFinally
 * after every terminal signal.
 */
package io.reactivex.rxjava3.internal.operators.single

import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/**
 * Passes an outcome to [downstream], then runs [onFinally], once either way: of a Single ([kind] 0) or of a
 * Completable (1).
 */
@Suppress("UNCHECKED_CAST")
class f_2(
    private val downstream: Any,
    private val onFinally: Action,
    private val kind: Int,
) : SingleObserver<Any>, CompletableObserver {

    /**
     * The upstream Disposable is passed on unchanged, so disposing goes straight upstream and does
     * not run onFinally.
     */
    override fun onSubscribe(d: Disposable) =
        if (kind == 0) (downstream as SingleObserver<Any>).onSubscribe(d) else (downstream as CompletableObserver).onSubscribe(d)

    /**
     * Only a Single emits onSuccess, so the SingleObserver cast matches kind 0; in the same way,
     * onComplete arrives only when kind is 1.
     */
    override fun onSuccess(value: Any) {
        (downstream as SingleObserver<Any>).onSuccess(value)
        runFinally()
    }

    override fun onComplete() {
        (downstream as CompletableObserver).onComplete()
        runFinally()
    }

    override fun onError(e: Throwable) {
        if (kind == 0) (downstream as SingleObserver<Any>).onError(e) else (downstream as CompletableObserver).onError(e)
        runFinally()
    }

    private fun runFinally() {
        try {
            // An exception from onFinally cannot reach the downstream observer, which has already
            // terminated, so it goes to RxJavaPlugins.onError.
            onFinally.run()
        } catch (e: Throwable) {
            RxJavaPlugins.onError(e)
        }
    }
}
