/*
 * Builds a Single only when something subscribes.
 */
package io.reactivex.rxjava3.internal.operators.single

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import java.util.concurrent.Callable

/**
 * The Single that [supplier] makes for each subscriber, when it subscribes ([kind] 0: deferred).
 */
class b_2(private val supplier: Callable<out SingleSource<*>>, private val kind: Int) : Single<Any>() {

    /**
     * supplier.call runs once per subscription, so two subscribers get two separately built
     * sources.
     */
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        @Suppress("UNCHECKED_CAST")
        (supplier.call() as SingleSource<Any>).subscribe(observer)
    }
}
