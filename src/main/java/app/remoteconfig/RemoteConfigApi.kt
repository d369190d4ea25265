/*
 * Fetches and decodes one remote config per call, running OkHttp's blocking execute on the IO
 * dispatcher so that the caller's thread is not blocked.
 */
package app.remoteconfig

import com.norrivia.remoteconfig.data.model.ApiRemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * The backend's remote config at [baseUrl]: GET remote-config/{country}/{environment}/{platform}?locale=...
 */
class RemoteConfigApi(val client: OkHttpClient, val baseUrl: String, val json: Json) {

    suspend fun fetchConfig(country: String, environment: String, platform: String, locale: String): ApiRemoteConfig {
        // toHttpUrl throws IllegalArgumentException for a malformed baseUrl. Country rs,
        // environment prod and platform android give remote-config/rs/prod/android under the base
        // URL.
        val url = baseUrl.toHttpUrl().newBuilder()
            .addPathSegments("remote-config/$country/$environment/$platform")
            .addQueryParameter("locale", locale)
            .build()
        return withContext(Dispatchers.IO) {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("Remote config: HTTP ${response.code}")
                // use closes the response even when decoding throws, and a non-2xx status throws
                // IOException before the body is read.
                json.decodeFromString(ApiRemoteConfig.serializer(), response.body!!.string())
            }
        }
    }
}
