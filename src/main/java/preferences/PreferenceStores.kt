/*
 * A ConcurrentHashMap, so several threads can look up and add stores at the same time.
 */
package preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import java.util.concurrent.ConcurrentHashMap

object PreferenceStores {

    /** The app's preference stores by name, each made once. */
    val cache = ConcurrentHashMap<String, DataStore<Preferences>>()
}
