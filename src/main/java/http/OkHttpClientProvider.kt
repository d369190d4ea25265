/*
 * Creates one OkHttpClient with default settings when the provider is constructed.
 */
package http

import okhttp3.OkHttpClient

/**
 * The app's one OkHttp client, which its API clients share.
 */
class OkHttpClientProvider {
    val client: OkHttpClient = OkHttpClient()
}
