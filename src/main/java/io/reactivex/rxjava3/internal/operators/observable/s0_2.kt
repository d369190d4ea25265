package io.reactivex.rxjava3.internal.operators.observable

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import java.util.concurrent.Callable

/**
 * The value of [callable], made when the Single is subscribed to ([kind] 2: from a callable).
 */
class s0_2(private val kind: Int, private val callable: Callable<out Any>) : Single<Any>() {

    override fun subscribeActual(observer: SingleObserver<in Any>) {
        Single.fromCallable(callable).subscribe(observer)
    }
}
