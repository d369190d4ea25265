package io.reactivex.rxjava3.internal.operators.observable

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver

/**
 * The first element of [source] as a Single; a source that completes empty fails with NoSuchElementException.
 */
class z_2<T : Any>(private val source: ObservableSource<T>) : Single<T>() {

    override fun subscribeActual(observer: SingleObserver<in T>) {
        io.reactivex.rxjava3.core.Observable.wrap(source).firstOrError().subscribe(observer)
    }
}
