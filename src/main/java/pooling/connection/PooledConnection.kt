/*
 * Tracks the calls on one socket and a flag, false at first, that refuses new exchanges.
 */
package pooling.connection

import java.net.Socket

/** A pooled connection over [socket]: the calls that use it, and whether it takes new ones. */
class PooledConnection(@JvmField val socket: Socket?) {
    @JvmField
    val calls: MutableList<Any> = ArrayList()

    @JvmField
    var noNewExchanges = false
}
