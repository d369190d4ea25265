/*
 * Sends a blocking POST through the shared OkHttp client to the push import endpoint, with a JSON
 * body holding user_id. It reports the outcome to a DispatchHolder built around the callback.
 */
package importuser

import app.dispatch.DispatchHolder
import config.PlatformConfig
import http.OkHttpClientProvider
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** Imports a user into the push SDK's backend; the callback hears of a JSON reply. */
class UserImporter(private val platformConfig: PlatformConfig, private val clientProvider: OkHttpClientProvider) {

    fun import(userId: String, callback: ImportUserCallback?) {
        val handler = DispatchHolder(5, callback)
        val body = JSONObject(mapOf("user_id" to userId)).toString().toRequestBody("application/json".toMediaType())
        // baseUrl is joined to the path with no separator, so it must end in a slash.
        val request = Request.Builder().url("${platformConfig.baseUrl}push/users/import").post(body).build()
        try {
            // execute blocks the calling thread; use closes the response after the body has been
            // read.
            clientProvider.client.newCall(request).execute().use { response ->
                val text = response.body?.string()
                // A non-2xx code is reported as a failure with the body text, so a 404 gives
                // onRequestFailure(404, text, IOException("HTTP 404")).
                if (response.isSuccessful) handler.onRequestSuccess(response.code, text)
                else handler.onRequestFailure(response.code, text, IOException("HTTP ${response.code}"))
            }
        } catch (e: IOException) {
            // A network error has no status, so code 0 and a null body are passed.
            handler.onRequestFailure(0, null, e)
        }
    }
}
