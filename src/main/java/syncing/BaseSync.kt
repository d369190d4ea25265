/*
 * Writes only the options flag under OPTIONS, deferred until the Completable is subscribed; apply
 * saves asynchronously.
 */
package syncing

import android.content.SharedPreferences
import io.reactivex.rxjava3.core.Completable
import sync.SyncInput

class BaseSync(private val preferences: SharedPreferences) {
    fun start(input: SyncInput): Completable = Completable.fromAction { preferences.edit().putBoolean(OPTIONS, input.options.isEnabled).apply() }

    companion object {
        const val OPTIONS = "options_enabled"
    }
}
