package com.launchdarkly.sdk.android

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Stream helpers of the compiled code.
 */
object J_2 {

    /** The texts of an input's [changes], as strings. */
    @JvmStatic
    fun C(changes: Observable<CharSequence>): Observable<String> = changes.map { it.toString() }

    /** Runs [completable], its error left to RxJava's handler; the subscription is given back. */
    @JvmStatic
    fun G(completable: Completable): Disposable = completable.subscribe()

    /** Runs [observable] for its side effects; the subscription is given back. */
    @JvmStatic
    fun m0(observable: Observable<*>): Disposable = observable.subscribe()

    /** A handler of [looper]'s thread. */
    @JvmStatic
    fun A(looper: android.os.Looper): android.os.Handler = android.os.Handler(looper)

    /** [single] as the app's Single. */
    @JvmStatic
    fun o0(single: io.reactivex.rxjava3.core.SingleSource<*>) = reactive.SingleTask(single)

    /** A stream of [value] alone. */
    @JvmStatic
    fun n0(value: Any): Observable<Any> = Observable.just(value)
}
