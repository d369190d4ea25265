/*
 * Keeps a client's connection status in mutable fields, with two static helpers that update them.
 * checkConnected derives connected from the stored ConnectionResult. dispatchSuspended clears
 * connected and forwards the cause to the Callbacks given at construction.
 */
package apiclient

import com.google.android.gms.common.ConnectionResult
import java.util.concurrent.locks.ReentrantLock

/** A Play services client over two connections: the result of the last one, whether it is suspended. */
class DualApiClient(val callbacks: Callbacks) {

    val lock = ReentrantLock()
    var connectionResult: ConnectionResult? = null
    var suspended = false
    var connected = false

    fun interface Callbacks {
        fun onConnectionSuspended(cause: Int)
    }

    companion object {
        @JvmStatic
        fun checkConnected(client: DualApiClient) {
            // A null connectionResult makes the safe call yield null, and null == true is false,
            // so connected becomes false.
            client.connected = client.connectionResult?.i() == true
        }

        @JvmStatic
        fun dispatchSuspended(client: DualApiClient, cause: Int, flag: Boolean) {
            // Cleared before the callback runs, so a callback that reads connected already sees
            // false.
            client.connected = false
            client.callbacks.onConnectionSuspended(cause)
        }
    }
}
