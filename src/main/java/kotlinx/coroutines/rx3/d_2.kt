package kotlinx.coroutines.rx3

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow

object d_2 {

    /** [flow] as an Observable: each subscription collects it. */
    @JvmStatic
    fun <T : Any> b(flow: Flow<T>): Observable<T> = flow.asObservable()
}
