/*
 * A Runnable that posts the parameters as JSON to the push logs endpoint. It takes the config and
 * HTTP client from the global Koin context, which must already be started, or GlobalContext.get
 * throws.
 */
package logging

import config.PlatformConfig
import http.OkHttpClientProvider
import java.lang.ref.WeakReference
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.core.context.GlobalContext

/** Sends the push SDK's log [params] to its backend; [retries] and [listener] are the compiled call's defaults. */
class UploadLogTask(val reference: WeakReference<*>, val params: Map<*, *>, val retries: Int, val listener: Any?) : Runnable {

    override fun run() {
        val koin = GlobalContext.get()
        // Keys become strings, so key 1 is sent as "1"; values follow JSONObject's own wrapping
        // rules.
        val body = JSONObject(params.mapKeys { it.key.toString() }).toString().toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url("${koin.get<PlatformConfig>().baseUrl}push/logs").post(body).build()
        // Blocks until the response arrives and closes it unread. An IOException propagates out of
        // run, since nothing here catches it.
        koin.get<OkHttpClientProvider>().client.newCall(request).execute().close()
    }
}
