/*
 * Takes a body of any type; a null result means no message was decoded.
 */
package http

import com.squareup.wire.Message

/** Decodes a response body into a protocol buffers message. */
interface BodyConverter {
    fun decodeMessage(obj: Any): Message<*, *>?
}
