/*
 * An alias only: network.OkHttpClientProvider and http.OkHttpClientProvider are the same type.
 */
package network

typealias OkHttpClientProvider = http.OkHttpClientProvider
