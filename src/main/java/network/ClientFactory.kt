/*
 * Each create makes a new client through newBuilder, which shares the base client's pool and
 * dispatcher. The new interceptors run in array order after the base client's, and a
 * timeoutSeconds of 0 means no call timeout.
 */
package network

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * Makes an API's HTTP client from the app's [client]: calls time out after [timeoutSeconds] and go through
 * [interceptors].
 */
class ClientFactory(val client: OkHttpClient, val timeoutSeconds: Int, val interceptors: Array<out Interceptor>) {

    fun create(): OkHttpClient = client.newBuilder()
        .callTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
        .apply { interceptors.forEach { addInterceptor(it) } }
        .build()
}
