package snapshot

import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.SnapshotMutationPolicy

object StateFactory {

    @JvmStatic
    fun createMutableState(value: Any?, policy: SnapshotMutationPolicy) = ParcelableSnapshotMutableState(value, policy)
}
