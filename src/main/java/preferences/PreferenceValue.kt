package preferences

import app.storage.KeyValueStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

/**
 * The value of [key] in [store].
 */
class PreferenceValue<T>(val store: KeyValueStore, val key: Preferences.Key<T>) {

    suspend fun get(): T? = store.data.first()[key]

    suspend fun set(value: T) {
        store.edit { it[key] = value }
    }
}
