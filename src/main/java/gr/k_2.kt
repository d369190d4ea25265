package gr

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function5

object k_2 {

    /** The latest values of the five sources, combined by [combiner] each time one of them emits. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        first: ObservableSource<*>,
        second: ObservableSource<*>,
        third: ObservableSource<*>,
        fourth: ObservableSource<*>,
        fifth: ObservableSource<*>,
        combiner: Function5<*, *, *, *, *, *>,
    ): Observable<Any> = Observable.combineLatest(
        first as ObservableSource<Any>, second as ObservableSource<Any>, third as ObservableSource<Any>,
        fourth as ObservableSource<Any>, fifth as ObservableSource<Any>, combiner as Function5<Any, Any, Any, Any, Any, Any>,
    )
}
