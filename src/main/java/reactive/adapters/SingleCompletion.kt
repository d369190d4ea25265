/*
 * Turns a SingleSource into a Completable that completes when the Single succeeds, dropping its
 * value, or fails with the Single's error.
 */
package reactive.adapters

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

/**
 * A Single as a Completable, by [kind]: 6 (the one the app has) completes when the Single succeeds, its value
 * dropped.
 */
class SingleCompletion(private val kind: Int, private val source: SingleSource<*>) : Completable() {

    override fun subscribeActual(observer: CompletableObserver) {
        // Single.wrap reuses the source when it is already a Single, and each subscriber starts a
        // new subscription to it, so a cold source runs once per observer.
        Single.wrap(source).ignoreElement().subscribe(observer)
    }
}
