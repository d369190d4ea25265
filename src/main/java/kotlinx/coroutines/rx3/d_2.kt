package kotlinx.coroutines.rx3

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow

object d_2 {

    /** [flow] as an Observable, collected when subscribed to. */
    @JvmStatic
    fun <T : Any> b(flow: Flow<T>): Observable<T> = flow.asObservable()
}
