/*
 * Keeps a local and a remote connection result next to a lock and reports to its handler.
 * evaluateState calls handleConnected with the stored hint only when both results are present and
 * i() returns true for each.
 */
package gmsapi

import android.os.Bundle
import com.google.android.gms.common.ConnectionResult
import gmsinternal.ConnectionHandler
import java.util.concurrent.locks.ReentrantLock

/**
 * A Play services client over a local and a remote connection: connected once both results are successes, when its
 * [callbacks] get the connection hint.
 */
class CompositeConnection(val callbacks: ConnectionHandler) {
    val lock = ReentrantLock()
    var suspendPending = false
    var localResult: ConnectionResult? = null
    var remoteResult: ConnectionResult? = null
    var connectionHint: Bundle? = null

    companion object {
        fun dispatchSuspension(connection: CompositeConnection, cause: Int, lost: Boolean) =
            connection.callbacks.onConnectionSuspended(cause)

        fun evaluateState(connection: CompositeConnection) {
            // A null result counts as not ready, so nothing is reported until both results are
            // set.
            if (connection.localResult?.i() == true && connection.remoteResult?.i() == true) {
                connection.callbacks.handleConnected(connection.connectionHint)
            }
        }
    }
}
