// Stand-in for Compose runtime's ParcelableSnapshotMutableState (internal to an AAR that Maven Central does not
// serve): a mutable state whose value is replaced unless the policy finds the new one equivalent.
package androidx.compose.runtime

/**
 * Not Parcelable, unlike Compose's class.
 */
class ParcelableSnapshotMutableState(initial: Any?, private val policy: SnapshotMutationPolicy) : MutableState {

    override var value: Any? = initial
        set(new) {
            if (!policy.equivalent(field, new)) field = new
        }
}
