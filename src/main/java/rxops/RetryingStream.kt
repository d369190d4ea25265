/*
 * Resubscribes to the source after each error, waiting the policy's delay in seconds first, until
 * the policy's retry count is used up.
 */
package rxops

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import sse.RetryPolicy
import java.util.concurrent.TimeUnit

/**
 * [source], subscribed to again after each failure as [policy] says ([kind] 1: a failed stream is retried); the
 * failure after the last retry goes on.
 */
class RetryingStream(private val source: Observable<*>, private val policy: RetryPolicy, private val kind: Int) : Observable<Any>() {
    override fun subscribeActual(observer: Observer<in Any>) {
        // Kept per subscription, so each subscriber has its own count; with maxRetries 2 the first
        // two errors are retried and the third reaches the observer.
        var retries = 0L
        // Each timer emission makes retryWhen subscribe to the source again, while error(it) ends
        // the stream with that failure.
        source.cast(Any::class.java).retryWhen { errors ->
            errors.flatMap { if (retries++ < policy.maxRetries) timer(policy.delaySeconds.toLong(), TimeUnit.SECONDS) else error(it) }
        }.subscribe(observer)
    }
}
