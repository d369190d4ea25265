package retry

import schedulers.AppSchedulers

/** How a failed call is retried: after a session refresh through [sessionRefresher], or after [retryDelaySeconds]. */
class RetryHandler(val sessionRefresher: Any, val retryDelaySeconds: Long) {
    val schedulers = AppSchedulers
}
