/*
 * Two callbacks: one for connecting, one for suspension with a cause.
 */
package gmsclient

interface ClientConnectionCallbacks {
    fun onConnected()
    fun onConnectionSuspended(cause: Int)
}
