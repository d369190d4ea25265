/*
 * stream hands the SSE client and the platform config as a pair to a dispatcher and casts the
 * result to an untyped Observable.
 */
package sse

import app.dispatch2.DispatchAdapter
import config.PlatformConfig
import io.reactivex.rxjava3.core.Observable

/** The bingo rooms' events of the market's country, from the backend's stream, which is retried when it fails. */
class BingoFeed(private val rxSse: RxSse, private val config: PlatformConfig) {
    @Suppress("UNCHECKED_CAST")
    fun stream(): Observable<Any> = DispatchAdapter(6, this).apply(rxSse to config) as Observable<Any>
}
