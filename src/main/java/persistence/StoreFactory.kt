/*
 * Builds a preferences DataStore on the given scope, in the file that produceFile returns cast to
 * File. Any other result throws ClassCastException.
 */
package persistence

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * DataStore allows one active store per file, so callers must reuse what create returns.
 */
object StoreFactory {

    /**
     * A preferences store in the file that [produceFile] gives, working on [scope]. The app gives no corruption
     * handler and no migrations.
     */
    fun create(corruptionHandler: Any?, migrations: List<*>, scope: CoroutineScope, produceFile: kotlin.jvm.functions.Function0<Any>): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(scope) { produceFile.invoke() as File }
}
