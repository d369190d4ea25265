package io.reactivex.rxjava3.internal.operators.observable

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/**
 * [source], whose items, error and completion are first handed to [onNext], [onError] and [onComplete].
 */
class v_2(
    private val source: ObservableSource<*>,
    private val onNext: Consumer<in Any>,
    private val onError: Consumer<in Throwable>,
    private val onComplete: Action,
) : Observable<Any>() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in Any>) {
        Observable.wrap(source as ObservableSource<Any>).doOnNext(onNext).doOnError(onError).doOnComplete(onComplete)
            .subscribe(observer)
    }
}
