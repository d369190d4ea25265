/*
 * Loads deposit limits from the user service into the limits view model, on demand or on a timer.
 * Trigger.emit builds the request as a Single, and submit hands it to LimitsViewModel.load.
 * refreshEvery sends each interval tick to a TaggedDispatcher built with this model; with period
 * 30 and SECONDS, the first tick comes 30 seconds after subscribing.
 */
package refresh

import app.dispatch3.TaggedDispatcher
import app.limits.LimitsViewModel
import com.norrivia.user.data.rest.model.ApiLimits
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import user.UserService
import java.util.concurrent.TimeUnit

/** Reloads the user's deposit limits into [limits]: [trigger] makes a reload and [submit] runs it. */
class RefreshViewModel(val limits: LimitsViewModel, userService: UserService) {

    val trigger = Trigger(userService)

    class Trigger(private val userService: UserService) {
        // Returns the service's Single without subscribing to it.
        fun emit(value: Unit): Single<ApiLimits> = userService.limits()
    }

    /**
     * The caller owns the returned Disposable.
     */
    fun submit(reload: Single<ApiLimits>): Disposable = limits.load(reload)

    /** Reloads on each tick of [period]. */
    fun refreshEvery(period: Long, unit: TimeUnit, scheduler: Scheduler): Disposable =
        Observable.interval(period, unit, scheduler).subscribe(TaggedDispatcher(26, this))
}
