package io.reactivex.rxjava3.internal.operators.observable

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Predicate

/** The values of [source] that pass [predicate] ([kind] 1). */
class t_2(private val source: ObservableSource<*>, private val predicate: Predicate<Any>, private val kind: Int) : Observable<Any>() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in Any>) {
        Observable.wrap(source as ObservableSource<Any>).filter(predicate).subscribe(observer)
    }
}
