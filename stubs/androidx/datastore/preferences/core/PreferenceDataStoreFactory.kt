// Stand-in for androidx.datastore's PreferenceDataStoreFactory (an AndroidX library that Maven Central does not
// serve): a preferences store kept in the file that produceFile names, read on first use and written on each update
// on the scope's dispatcher. The file holds the values Java-serialized, not as the library's protocol buffer.
package androidx.datastore.preferences.core

import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

object PreferenceDataStoreFactory {

    /**
     * Any file name passes here, while the library's create requires the preferences_pb extension.
     */
    fun create(scope: CoroutineScope, produceFile: () -> File): DataStore<Preferences> = FileStore(scope, produceFile)

    private class FileStore(private val scope: CoroutineScope, produceFile: () -> File) : DataStore<Preferences> {
        private val file by lazy(produceFile)
        private val lock = Mutex()
        private val state by lazy { MutableStateFlow<Preferences>(read()) }

        override val data: Flow<Preferences> get() = state

        override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
            withContext(scope.coroutineContext[ContinuationInterceptor] ?: EmptyCoroutineContext) {
                lock.withLock {
                    val updated = transform(state.value)
                    file.parentFile?.mkdirs()
                    // The file is overwritten in place, while AndroidX writes a scratch file and
                    // renames it over the old one.
                    ObjectOutputStream(file.outputStream()).use { it.writeObject(HashMap(updated.toMutablePreferences().values)) }
                    state.value = updated
                    updated
                }
            }

        @Suppress("UNCHECKED_CAST")
        private fun read(): Preferences = MutablePreferences(
            if (file.exists()) ObjectInputStream(file.inputStream()).use { it.readObject() as HashMap<String, Any> } else HashMap()
        )
    }
}
