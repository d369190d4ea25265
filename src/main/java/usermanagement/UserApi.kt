/*
 * Makes authenticated or anonymous GET calls to the backend and parses the JSON answer into the
 * requested class. The call is deferred until subscription.
 */
package usermanagement

import com.google.gson.Gson
import config.PlatformConfig
import http.OkHttpClientProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.Request
import java.io.IOException

/**
 * The backend's user calls, at [PlatformConfig.baseUrl] for the market's country: each reads the answer with [gson]
 * on the IO scheduler, with the session's token when it is given.
 */
class UserApi(private val platformConfig: PlatformConfig, private val clientProvider: OkHttpClientProvider, private val gson: Gson) {

    /**
     * fromCallable defers the call, so every subscription sends a new request on the IO scheduler.
     */
    fun <T : Any> get(path: String, type: Class<T>, token: String? = null): Single<T> = Single.fromCallable {
        // "api/" is appended directly, so baseUrl must end in a slash. For example, country code
        // de and path user end the URL in api/de/user.
        val request = Request.Builder().url("${platformConfig.baseUrl}api/${platformConfig.countryCode}/$path")
        // The Builder changes in place, so the let only adds the header, and only when a token is
        // given.
        token?.let { request.header("Authorization", "Bearer $it") }
        clientProvider.client.newCall(request.build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("$path: ${response.code}")
            // A body that parses to null, such as an empty one, fails the Single, since
            // fromCallable does not allow null.
            gson.fromJson(response.body!!.charStream(), type)
        }
    }.subscribeOn(Schedulers.io())
}
