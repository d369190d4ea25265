/*
 * Shared Completable that completes at once for every subscriber.
 */
package completables

import io.reactivex.rxjava3.core.Completable

/**
 * Work that is done at once.
 */
object EmptyCompletable {
    @JvmField
    val instance: Completable = Completable.complete()
}
