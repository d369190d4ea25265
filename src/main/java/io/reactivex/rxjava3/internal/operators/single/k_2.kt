package io.reactivex.rxjava3.internal.operators.single

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * The Completable that [mapper] makes of [source]'s value ([kind] 0: a Single flat-mapped to a Completable).
 */
class k_2(private val source: SingleSource<*>, private val kind: Int, private val mapper: Function<*, *>) : Completable() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: CompletableObserver) {
        Single.wrap(source as SingleSource<Any>).flatMapCompletable(mapper as Function<Any, CompletableSource>).subscribe(observer)
    }
}
