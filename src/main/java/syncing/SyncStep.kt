/*
 * Writes one value as a deferred Completable: index 0 stores primaryValue under "primary", and any
 * other index stores secondaryValue under "secondary".
 */
package syncing

import io.reactivex.rxjava3.core.Completable
import sync.SyncInput

/** Keeps the primary value ([index] 0) or the secondary one. */
class SyncStep(val interactor: SyncInteractor, val input: SyncInput, val index: Int) : () -> Completable {

    override fun invoke(): Completable = Completable.fromAction {
        val (key, value) = if (index == 0) "primary" to input.primaryValue else "secondary" to input.secondaryValue
        // apply saves asynchronously, so the Completable can complete before the disk write.
        interactor.preferences.edit().putString(key, value).apply()
    }
}
