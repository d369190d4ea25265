/*
 * A no-argument action, of the kind DeferredLifecycle queues until its delegate exists.
 */
package lifecycle.actions

fun interface PendingAction {
    fun run()
}
