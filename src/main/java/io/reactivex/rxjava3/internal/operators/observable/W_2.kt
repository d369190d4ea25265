package io.reactivex.rxjava3.internal.operators.observable

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Function

/** The values of [source] mapped by [mapper] ([kind] 0). */
class W_2(private val source: ObservableSource<*>, private val mapper: Function<*, *>, private val kind: Int) : Observable<Any>() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in Any>) {
        Observable.wrap(source as ObservableSource<Any>).map(mapper as Function<Any, Any>).subscribe(observer)
    }
}
