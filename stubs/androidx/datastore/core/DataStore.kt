// Stand-in for androidx.datastore (an AndroidX library that Maven Central does not serve): a store of one value
// whose updates are written through. Only the members the app calls.
package androidx.datastore.core

import kotlinx.coroutines.flow.Flow

interface DataStore<T> {
    val data: Flow<T>

    suspend fun updateData(transform: suspend (t: T) -> T): T
}
