package io.reactivex.rxjava3.internal.operators.single

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/**
 * Passes a Single's outcome to [downstream], then runs [onFinally] ([kind] 0), once either way.
 */
class f_2<T : Any>(
    private val downstream: SingleObserver<in T>,
    private val onFinally: Action,
    private val kind: Int,
) : SingleObserver<T> {

    override fun onSubscribe(d: Disposable) = downstream.onSubscribe(d)

    override fun onSuccess(value: T) {
        downstream.onSuccess(value)
        runFinally()
    }

    override fun onError(e: Throwable) {
        downstream.onError(e)
        runFinally()
    }

    private fun runFinally() {
        try {
            onFinally.run()
        } catch (e: Throwable) {
            RxJavaPlugins.onError(e)
        }
    }
}
