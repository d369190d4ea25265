/*
 * Reads the key from the store's first data emission, giving null when the key is absent, and
 * writes it in one atomic edit.
 */
package preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

/**
 * The value of [key] in [store].
 */
class PreferenceValue<T>(val store: DataStore<Preferences>, val key: Preferences.Key<T>) {

    suspend fun get(): T? = store.data.first()[key]

    suspend fun set(value: T) {
        store.edit { it[key] = value }
    }
}
