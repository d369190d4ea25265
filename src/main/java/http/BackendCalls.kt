/*
 * Sends one blocking OkHttp request and reads the JSON answer into the requested class with Gson,
 * throwing on a non-success status. A base URL ending in /, country se and path limits give the
 * base followed by api/se/limits.
 */
package http

import com.google.gson.Gson
import com.norrivia.user.data.rest.model.ErrorBody
import config.PlatformConfig
import exceptions.ApiErrorException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Calls of the backend's API for the market's country at [PlatformConfig.baseUrl], on the caller's thread, for the
 * signed-in user when there is one (the header `X-User-Id`). An answer that is not a success throws
 * [ApiErrorException] with its error body.
 */
class BackendCalls(private val platformConfig: PlatformConfig, private val clientProvider: OkHttpClientProvider) {

    private val gson = Gson()

    /** [method] of [path] with [body] (as JSON, or as it is when a RequestBody), giving the answer as [type]. */
    fun <T> call(method: String, path: String, body: Any?, userId: String?, type: Class<T>): T {
        val content = when (body) {
            null -> null
            is RequestBody -> body
            else -> gson.toJson(body).toRequestBody("application/json".toMediaType())
        }
        // The base URL must end with a slash, since api is appended right after it.
        val request = Request.Builder().url("${platformConfig.baseUrl}api/${platformConfig.countryCode}/$path")
            .method(method, content)
        userId?.let { request.header("X-User-Id", it) }
        // use closes the response even when parsing fails or the error below is thrown.
        clientProvider.client.newCall(request.build()).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                // Gson parses an empty body to null, so an empty error answer throws a fallback
                // ErrorBody with a null first field and no errors.
                throw ApiErrorException(gson.fromJson(text, ErrorBody::class.java) ?: ErrorBody(null, emptyList()))
            }
            // An empty success body likewise parses to null.
            return gson.fromJson(text, type)
        }
    }
}
