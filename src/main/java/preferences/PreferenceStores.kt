package preferences

import app.storage.KeyValueStore
import java.util.concurrent.ConcurrentHashMap

object PreferenceStores {

    /** The app's preference stores by name, each made once. */
    val cache = ConcurrentHashMap<String, KeyValueStore>()
}
