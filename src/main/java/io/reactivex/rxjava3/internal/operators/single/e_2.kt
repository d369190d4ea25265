/*
 * Maps the source's value through a TaskHandler built with tag 27 and this operator.
 */
package io.reactivex.rxjava3.internal.operators.single

import app.auth.TaskHandler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource

/**
 * A zip of one [source] ([kind] 1): its value handed to the zipper [c] in an array of one, as RxJava zips a single
 * source.
 */
class e_2(private val source: SingleSource<*>, private val kind: Int, @JvmField val c: Any) : Single<Any>() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        val zipper = TaskHandler(27, this)
        // A null result from apply fails the !! check with a NullPointerException, which map
        // delivers to the observer as onError.
        Single.wrap(source as SingleSource<Any>).map { zipper.apply(it)!! }.subscribe(observer)
    }
}
