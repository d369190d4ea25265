package schedulers

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

object SchedulerHolder {
    /** Where computations and timers run. */
    @JvmField
    val computation: Scheduler = Schedulers.computation()
}
