/*
 * For each observer, subscribes afresh to a SingleSource, maps its value, and delivers the result
 * as an Observable.
 */
package io.reactivex.rxjava3.internal.operators.observable

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/** The value of [source] mapped by [mapper], as an Observable of it ([kind] 4). */
class p0_2(private val source: SingleSource<*>, private val kind: Int, private val mapper: Function<*, *>) : Observable<Any>() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in Any>) {
        // The observer gets at most one item followed by completion, or else the error; an
        // exception thrown by the mapper also arrives as onError.
        Single.wrap(source as SingleSource<Any>).map(mapper as Function<Any, Any>).toObservable().subscribe(observer)
    }
}
