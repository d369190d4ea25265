/*
 * Closes a socket and discards any exception or error that close throws.
 */
package ioutil

import java.net.Socket

object SocketUtils {
    /** Closes [socket], ignoring a failure to. */
    @JvmStatic
    fun closeQuietly(socket: Socket) = runCatching { socket.close() }.let { }
}
