/*
 * Adds a header naming the client's platform to each outgoing OkHttp request before passing it on.
 */
package core

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the backend which kind of client calls it: the header Client-Source-Type, "android".
 */
class ClientSourceTypeInterceptor : Interceptor {
    /**
     * header replaces any existing Client-Source-Type value instead of adding a second one.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Client-Source-Type", "android").build())
}
