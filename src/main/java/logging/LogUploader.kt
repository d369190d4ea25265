/*
 * Fetches the log settings from the push endpoint in a blocking call. It passes the response or
 * the I/O failure to a DispatchHolder built with 6, the context held weakly, and the parameters.
 */
package logging

import android.content.Context
import app.dispatch.DispatchHolder
import com.google.common.util.concurrent.d_2
import config.PlatformConfig
import http.HttpResponse
import http.OkHttpClientProvider
import httpimpl.HttpCallImpl
import java.io.IOException
import java.lang.ref.WeakReference
import okhttp3.Request

/** Asks the push SDK's backend whether it wants the device's log, and sends it then with [params]. */
class LogUploader(private val platformConfig: PlatformConfig, private val clientProvider: OkHttpClientProvider) {

    fun check(context: Context, params: Map<String, String>) {
        val call = HttpCallImpl(Request.Builder().url("${platformConfig.baseUrl}push/logs/settings").build())
        val handler = DispatchHolder(6, d_2(WeakReference(context), params))
        try {
            // Blocks the calling thread until the reply arrives. use closes the response after the
            // handler returns, and a response without a body throws NullPointerException.
            clientProvider.client.newCall(call.request).execute().use { handler.onResponse(call, HttpResponse(it.code, it.body!!)) }
        } catch (e: IOException) {
            // Only an IOException reaches onFailure; other exceptions, including that
            // NullPointerException, propagate to the caller.
            handler.onFailure(call, e)
        }
    }
}
