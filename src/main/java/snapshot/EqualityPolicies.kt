/*
 * Supplies a Compose snapshot mutation policy that compares values with equals.
 */
package snapshot

import androidx.compose.runtime.SnapshotMutationPolicy

object EqualityPolicies {

    /** Values that are equal are the same. */
    @JvmField
    val STRUCTURAL = SnapshotMutationPolicy { a, b -> a == b }
}
