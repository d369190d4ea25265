package app.reactive

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.TimeUnit

object EventStream {

    /** One 0 after [delay] of [unit], on [scheduler]. */
    @JvmStatic
    fun timer(delay: Long, unit: TimeUnit, scheduler: Scheduler): Observable<Long> = Observable.timer(delay, unit, scheduler)
}
