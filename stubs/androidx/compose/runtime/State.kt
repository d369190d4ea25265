// Stand-in for Compose runtime's State, MutableState and SnapshotMutationPolicy (an AAR that Maven Central does not
// serve): a value holder, without snapshots. Only the members the app calls.
package androidx.compose.runtime

/**
 * Not generic, unlike Compose's State<T>.
 */
interface State {
    val value: Any?
}

interface MutableState : State {
    override var value: Any?
}

/** Whether two values of a state are the same, so that setting one does not change the state. */
fun interface SnapshotMutationPolicy {
    fun equivalent(a: Any?, b: Any?): Boolean
}
