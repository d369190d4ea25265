/*
 * Chooses, when called, the Single to subscribe to next; any kind other than 1, e.g. 2, makes call
 * throw IllegalArgumentException.
 */
package user

import io.reactivex.rxjava3.core.SingleSource
import java.util.concurrent.Callable

/** What is loaded again after a session refresh, by [kind]: 1 is the user's limits. */
class RefreshCallable(private val kind: Int, private val sessionManager: UserSessionManager) : Callable<SingleSource<*>> {

    override fun call(): SingleSource<*> = when (kind) {
        1 -> sessionManager.limits()
        else -> throw IllegalArgumentException("Nothing to refresh of kind $kind")
    }
}
