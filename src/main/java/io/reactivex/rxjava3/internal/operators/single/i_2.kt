/*
 * Applies mapper to a wrapped source in one of three ways, chosen by kind.
 */
package io.reactivex.rxjava3.internal.operators.single

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * [source] with [mapper] by [kind]: 0 flat-maps (the Single that the mapper makes of the value), 1 maps the value,
 * 2 maps an error to the value to give instead.
 */
class i_2(private val source: SingleSource<*>, private val mapper: Function<*, *>, private val kind: Int) : Single<Any>() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        val single = Single.wrap(source as SingleSource<Any>)
        // With source value 3 and mapper x -> x * 2, kind 1 emits 6. Kind 2 passes the 3 through
        // untouched and maps only an error. Any kind other than 0 or 1 behaves like kind 2.
        when (kind) {
            0 -> single.flatMap(mapper as Function<Any, SingleSource<Any>>)
            1 -> single.map(mapper as Function<Any, Any>)
            else -> single.onErrorReturn(mapper as Function<Throwable, Any>)
        }.subscribe(observer)
    }
}
