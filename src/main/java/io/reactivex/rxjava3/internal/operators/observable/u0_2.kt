/*
 * Lets all observers share one upstream subscription through share, and adds a map helper.
 */
package io.reactivex.rxjava3.internal.operators.observable

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Function

/** The values of [source] shared by all its observers ([kind] 1), which [transform] maps. */
class u0_2(private val source: ObservableSource<Any>, private val kind: Int) : Observable<Any>() {

    /**
     * share subscribes upstream when the first observer arrives, ends that subscription when the
     * last observer disposes, and subscribes again for a later observer.
     */
    private val shared = Observable.wrap(source).share()

    override fun subscribeActual(observer: Observer<in Any>) = shared.subscribe(observer)

    /**
     * Maps this shared stream, so mapped streams also share the single upstream subscription.
     */
    fun transform(mapper: Function<Any, Any>): Observable<Any> = map(mapper)
}
