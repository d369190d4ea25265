/*
 * A single query telling whether a client is connected now.
 */
package gmsclient

interface ClientConnectionState {
    fun isConnected(): Boolean
}
