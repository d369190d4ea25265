/*
 * Gets the firewall token within a time limit and wraps it in an Outcome. Any error, a timeout
 * included, is handed to a TaggedDispatcher that also receives this manager.
 */
package app.user

import app.dispatch3.TaggedDispatcher
import errors.ErrorReporter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import outcome.Outcome
import java.util.concurrent.TimeUnit

/**
 * The token of the backend's firewall (WAF), from the [tokenProvider] that the WAF SDK sets up with [configuration];
 * a failure is reported with [errorReporter].
 */
class WafTokenManager(val configuration: String, val errorReporter: ErrorReporter) {

    /**
     * Set from outside; while it is null, token() waits on Single.never(), so the call always ends
     * in a timeout error.
     */
    var tokenProvider: Single<String>? = null

    /** The token as an Outcome, waiting [timeoutMs] at most; a failure gives an error Outcome. */
    @Suppress("UNCHECKED_CAST")
    fun token(timeoutMs: Long): Single<Any> = (tokenProvider ?: Single.never())
        .timeout(timeoutMs, TimeUnit.MILLISECONDS)
        .map<Any> { Outcome(it) }
        .onErrorResumeNext(TaggedDispatcher(23, this) as Function<Throwable, Single<Any>>)
}
