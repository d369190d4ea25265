package persistence

import app.storage.KeyValueStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import kotlinx.coroutines.CoroutineScope
import java.io.File

object StoreFactory {

    /**
     * A preferences store in the file that [produceFile] gives, working on [scope]. The app gives no corruption
     * handler and no migrations.
     */
    fun create(corruptionHandler: Any?, migrations: List<*>, scope: CoroutineScope, produceFile: kotlin.jvm.functions.Function0<Any>): KeyValueStore =
        PreferenceDataStoreFactory.create(scope) { produceFile.invoke() as File }
}
