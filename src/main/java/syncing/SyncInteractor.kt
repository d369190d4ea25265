/*
 * sync hands the input to a switch callback and casts the result to a TaskSequence, which runs its
 * steps in order.
 */
package syncing

import android.content.SharedPreferences
import app.callbacks.SwitchCallback
import sync.SyncInput
import tasksequence.TaskSequence

/** Keeps the account's settings in [preferences]: the options first, then each value that is set. */
class SyncInteractor(val preferences: SharedPreferences) {

    val baseSync = BaseSync(preferences)

    fun sync(input: SyncInput) = SwitchCallback(3, this).apply(input) as TaskSequence
}
