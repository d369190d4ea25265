/*
 * describeError calls provider.resolveMessage with the key only when bit 2 of mask is clear, and
 * always passes null as the second argument; for example, mask 2 drops the key and mask 0 keeps
 * it.
 */
package common

import app.errors.ErrorMessageProvider
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/**
 * Helpers that screens and requests share.
 */
object CommonHelpers {

    /**
     * The user's message for [error], from [provider], for the call named [key]. [mask] is Kotlin's default-argument
     * mask of the key and the error item (bits 1 and 2): both are left out when set.
     */
    @JvmStatic
    fun describeError(provider: ErrorMessageProvider, error: Throwable, key: String?, mask: Int): String? =
        provider.resolveMessage(key.takeIf { mask and 2 == 0 }, null, error)

    /**
     * OkHttp's toMediaType throws IllegalArgumentException for a malformed value, such as one
     * without a slash.
     */
    @JvmStatic
    fun toContentType(value: String): MediaType = value.toMediaType()
}
