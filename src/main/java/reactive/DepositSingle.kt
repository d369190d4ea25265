/*
 * Wraps any SingleSource as a Single of Any, so untyped sources can use Single's operators;
 * subscribing passes the observer straight to the source. delayBy rewraps the delayed Single so
 * the result keeps the DepositSingle type, and of builds one from a constant.
 */
package reactive

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import java.util.concurrent.TimeUnit

/** The value of [source]. */
class DepositSingle(private val source: SingleSource<*>) : Single<Any>() {

    /**
     * The cast is unchecked: a source of any element type still delivers its value, and the
     * observer receives it as Any.
     */
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) = (source as SingleSource<Any>).subscribe(observer)

    /** The value [time] later, on [scheduler]. */
    fun delayBy(time: Long, unit: TimeUnit, scheduler: Scheduler) = DepositSingle(delay(time, unit, scheduler))

    companion object {
        // Every subscriber receives the same value, the one given when this was built.
        fun of(value: Any) = DepositSingle(just(value))
    }
}
