/*
 * Listener for a client's connected, failed and suspended events; the connect Bundle may be null.
 */
package apiclient

import android.os.Bundle
import com.google.android.gms.common.ConnectionResult

interface ClientConnectionCallbacks {
    fun onClientConnected(bundle: Bundle?)
    fun onClientConnectionFailed(result: ConnectionResult)
    fun onClientConnectionSuspended(cause: Int, flag: Boolean)
}
