/*
 * Builds OkHttp request bodies from byte arrays with the toRequestBody extension.
 */
package http

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The body runs from offset to the end of content, so 10 bytes with offset 4 give a 6-byte body.
 */
object RequestPayloadCompanion {

    /**
     * OkHttp's RequestBody of [content] from [offset], with [contentType]; [mask] is Kotlin's default-argument mask
     * of the call (bit 2: the byte count is the rest of the content).
     */
    @JvmStatic
    fun createDefault(companion: RequestBody.Companion, content: ByteArray, contentType: MediaType?, offset: Int, mask: Int): RequestBody =
        content.toRequestBody(contentType, offset)
}
