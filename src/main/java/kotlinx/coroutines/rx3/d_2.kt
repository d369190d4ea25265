package kotlinx.coroutines.rx3

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

/**
 * kotlinx-coroutines-rx3's bridges under the names the compiled code calls.
 */
object d_2 {

    /** The values of [flow] as an Observable (asObservable). */
    @JvmStatic
    fun <T : Any> b(flow: Flow<T>): Observable<T> = flow.asObservable()

    /** The value of [block], run in [context] for each subscriber, as a Single (rxSingle). */
    @JvmStatic
    fun <T : Any> g(context: CoroutineContext, block: suspend CoroutineScope.() -> T): Single<T> = rxSingle(context, block)
}
