/*
 * A Flowable that hands each subscription to Flowable.timer, so every subscriber starts its own
 * countdown and gets 0, then completion, on the given scheduler.
 */
package flowables

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Scheduler
import org.reactivestreams.Subscriber
import java.util.concurrent.TimeUnit

/** One 0 after [delay] of [unit], on [scheduler]. */
class TimerFlow(private val delay: Long, private val unit: TimeUnit, private val scheduler: Scheduler) : Flowable<Long>() {

    override fun subscribeActual(subscriber: Subscriber<in Long>) = timer(delay, unit, scheduler).subscribe(subscriber)
}
