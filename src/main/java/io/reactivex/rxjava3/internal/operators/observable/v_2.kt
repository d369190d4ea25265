package io.reactivex.rxjava3.internal.operators.observable

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/** [source], each of whose values, errors and completion is first handed to [onNext], [onError], [onComplete]. */
class v_2<T : Any>(
    private val source: ObservableSource<T>,
    private val onNext: Consumer<in T>,
    private val onError: Consumer<in Throwable>,
    private val onComplete: Action,
) : Observable<T>() {

    override fun subscribeActual(observer: Observer<in T>) {
        Observable.wrap(source).doOnNext(onNext).doOnError(onError).doOnComplete(onComplete).subscribe(observer)
    }
}
