package io.reactivex.rxjava3.internal.operators.single

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Consumer

/**
 * [source] whose value is first handed to [onSuccess] ([kind] 2), then passed on.
 */
class g_2<T : Any>(
    private val source: SingleSource<T>,
    private val onSuccess: Consumer<*>,
    private val kind: Int,
) : Single<T>() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in T>) {
        Single.wrap(source).doOnSuccess(onSuccess as Consumer<in T>).subscribe(observer)
    }
}
