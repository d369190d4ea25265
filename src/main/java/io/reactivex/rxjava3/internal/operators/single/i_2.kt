package io.reactivex.rxjava3.internal.operators.single

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * [source] flat-mapped by [mapper] ([kind] 0): the Single that the mapper makes of the source's value.
 */
class i_2<T : Any, R : Any>(
    private val source: SingleSource<T>,
    private val mapper: Function<in T, out SingleSource<out R>>,
    private val kind: Int,
) : Single<R>() {

    override fun subscribeActual(observer: SingleObserver<in R>) {
        Single.wrap(source).flatMap(mapper).subscribe(observer)
    }
}
