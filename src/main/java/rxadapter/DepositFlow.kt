/*
 * Adapts any ObservableSource to an Observable of Any by handing each subscriber straight to the
 * source, so items, errors and completion pass through unchanged.
 */
package rxadapter

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer

/** [source]'s items as an Observable ([kind] 4: each item as it comes). */
class DepositFlow(private val kind: Int, private val source: ObservableSource<*>) : Observable<Any>() {
    /**
     * The cast only widens the item type for the compiler; generics are erased, so nothing is
     * checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in Any>) = (source as ObservableSource<Any>).subscribe(observer)
}
