/*
 * Exposes OkHttp's RequestBody companion as a static field so Java callers can reach its
 * factories.
 */
package http

/** OkHttp's RequestBody under the name the compiled code gives it: [Companion] is its companion, which makes bodies. */
object RequestPayload {
    @JvmField
    val Companion = okhttp3.RequestBody.Companion
}
