package io.reactivex.rxjava3.internal.operators.observable

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Function

/**
 * [source] with each value mapped by [mapper] ([kind] 0).
 */
class W_2<T : Any, R : Any>(
    private val source: ObservableSource<T>,
    private val mapper: Function<in T, out R>,
    private val kind: Int,
) : Observable<R>() {

    override fun subscribeActual(observer: Observer<in R>) {
        wrap(source).map(mapper).subscribe(observer)
    }
}
