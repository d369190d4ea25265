/*
 * For each error of a failed call, gets a publisher from a DepositEligibilityInteractor built with
 * this handler, and flattens those publishers into the single stream that a retry operator
 * consumes. The cast widens the elements to Any so the stream has one type for any publisher
 * returned.
 */
package retry

import com.norrivia.user.feature.money.browser.DepositEligibilityInteractor
import io.reactivex.rxjava3.core.Flowable
import org.reactivestreams.Publisher
import schedulers.AppSchedulers

/** How a failed call is retried: after a session refresh through [sessionRefresher], or after [retryDelaySeconds]. */
class RetryHandler(val sessionRefresher: Any, val retryDelaySeconds: Long) {
    val schedulers = AppSchedulers

    /**
     * A call's retries for its [errors] (DepositEligibilityInteractor 17): none after a fatal failure, one after a
     * session refresh for HTTP 401, else one after the delay.
     */
    fun retries(errors: Flowable<Throwable>): Flowable<Any> =
        errors.flatMap { DepositEligibilityInteractor(17, this).apply(it) as Publisher<*> }.cast(Any::class.java)
}
