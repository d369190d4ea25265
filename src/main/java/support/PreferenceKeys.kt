/*
 * Builds DataStore preference keys after rejecting a null value with Kotlin's usual null-parameter
 * message.
 */
package support

import androidx.datastore.preferences.core.Preferences

object PreferenceKeys {

    /** The key [name] of a preference; [value] is the name as given, checked as the parameter [parameterName]. */
    fun create(value: String?, parameterName: String, name: String): Preferences.Key<Any> {
        requireNotNull(value) { "Parameter specified as non-null is null: $parameterName" }
        // Only name becomes the key; value is only checked.
        return Preferences.Key(name)
    }
}
