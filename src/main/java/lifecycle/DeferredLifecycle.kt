/*
 * Three public fields: an optional delegate, a linked queue of pending actions kept in insertion
 * order, and the saved bundle.
 */
package lifecycle

import android.os.Bundle
import lifecycle.actions.PendingAction
import support.DelegateHandle
import java.util.LinkedList

/** Work that waits for its [delegate] to be created, and the saved state it was created from. */
class DeferredLifecycle {
    @JvmField
    var delegate: DelegateHandle? = null

    @JvmField
    val pendingActions = LinkedList<PendingAction>()

    @JvmField
    var savedState: Bundle? = null
}
