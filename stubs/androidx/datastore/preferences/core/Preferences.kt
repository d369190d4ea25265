// Stand-in for androidx.datastore's preferences (an AndroidX library that Maven Central does not serve): typed
// values by key. Only the members the app calls.
package androidx.datastore.preferences.core

abstract class Preferences internal constructor() {

    class Key<T>(val name: String) {
        override fun equals(other: Any?): Boolean = other is Key<*> && other.name == name
        override fun hashCode(): Int = name.hashCode()
        override fun toString(): String = name
    }

    abstract operator fun <T> get(key: Key<T>): T?

    abstract fun toMutablePreferences(): MutablePreferences
}

class MutablePreferences internal constructor(internal val values: MutableMap<String, Any> = HashMap()) : Preferences() {

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T? = values[key.name] as T?

    operator fun <T> set(key: Key<T>, value: T) {
        // A null value throws here, while the library's MutablePreferences removes the key
        // instead.
        values[key.name] = value as Any
    }

    override fun toMutablePreferences(): MutablePreferences = MutablePreferences(HashMap(values))
}

/** Changes the stored preferences in [transform], in one write. */
suspend fun androidx.datastore.core.DataStore<Preferences>.edit(
    transform: suspend (MutablePreferences) -> Unit,
): Preferences = updateData { it.toMutablePreferences().apply { transform(this) } }
