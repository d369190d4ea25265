/*
 * The callback pair a CompositeConnection reports to; the hint passed on connect may be null.
 */
package gmsinternal

import android.os.Bundle

/** Told when a Play services client connects, with its hint, and when its connection is suspended. */
interface ConnectionHandler {
    fun handleConnected(hint: Bundle?)
    fun onConnectionSuspended(cause: Int)
}
