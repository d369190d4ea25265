package io.reactivex.rxjava3.internal.operators.single

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import org.reactivestreams.Subscriber

/** The value of [source] as a flow of one ([kind] 0). */
class x_2(private val kind: Int, private val source: SingleSource<*>) : Flowable<Any>() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(subscriber: Subscriber<in Any>) = Single.wrap(source as SingleSource<Any>).toFlowable().subscribe(subscriber)
}
