/*
 * Builds a fresh Completable for each subscriber from factory, through Completable.defer.
 */
package completables

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver

/**
 * The Completable that [factory] makes when subscribed to ([kind] 1: a request made per subscription).
 */
class DeferredCompletable(private val kind: Int, private val factory: () -> Any?) : Completable() {

    override fun subscribeActual(observer: CompletableObserver) {
        // A result that is not a Completable throws ClassCastException, which defer turns into
        // onError.
        Completable.defer { factory() as Completable }.subscribe(observer)
    }
}
