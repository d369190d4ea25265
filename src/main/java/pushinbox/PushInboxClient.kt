/*
 * Sends the push server calls through the shared OkHttp client, asynchronously, and routes each
 * outcome to a ResponseCallback. requestInbox and updateUser build their request from the
 * configured base URL and hand it to call together with a DispatchAdapter; call enqueues it, so
 * the caller never blocks. A network failure reports status 0, a non-2xx reply reports its code
 * and body as a failure, and a 2xx reply reports its code and body as success.
 */
package pushinbox

import android.content.Context
import app.dispatch2.DispatchAdapter
import config.PlatformConfig
import http.OkHttpClientProvider
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import userupdate.UpdateUserCallback
import java.io.IOException
import java.lang.ref.WeakReference

/**
 * The push SDK's calls to its server, the app's backend: a device's inbox, and the user a device belongs to. Each
 * reply goes to its handler (kind 17 the inbox's, 16 the user update's).
 */
class PushInboxClient(private val context: Context, private val config: PlatformConfig, private val http: OkHttpClientProvider) {

    /**
     * The path is appended to the base URL as is, so the base URL must end with a slash to give a
     * well-formed address. The handler gets the Context only through a WeakReference.
     */
    fun requestInbox(deviceId: String) =
        call(Request.Builder().url(config.baseUrl + "push/inbox?deviceId=$deviceId").build(), DispatchAdapter(17, WeakReference(context)))

    fun updateUser(deviceId: String, userId: String, callback: UpdateUserCallback?) {
        // The body is a JSON object with the keys deviceId and userId, sent with the content type
        // application/json.
        val body = JSONObject().put("deviceId", deviceId).put("userId", userId).toString().toRequestBody("application/json".toMediaType())
        // The callback may be null and is passed to the adapter as it is.
        call(Request.Builder().url(config.baseUrl + "push/user").post(body).build(), DispatchAdapter(16, callback))
    }

    /**
     * enqueue runs the request on OkHttp's dispatcher threads, so the handler is called off the
     * caller's thread.
     */
    private fun call(request: Request, handler: ResponseCallback) = http.client.newCall(request).enqueue(object : Callback {
        // Reached when no response is obtained, such as on a lost connection. It reports status 0
        // and a null body, with the exception as the cause.
        override fun onFailure(call: Call, e: IOException) = handler.onInboxFailure(0, null, e)

        // use closes the response once the block returns, so the body has to be read inside the
        // block, as the next line does.
        override fun onResponse(call: Call, response: Response) = response.use {
            // string() reads the whole body once and gives null when there is no body.
            val body = it.body?.string()
            // isSuccessful covers codes 200 to 299. For example, 201 goes to onInboxResponse,
            // while 404 goes to onInboxFailure with its body and no throwable.
            if (it.isSuccessful) handler.onInboxResponse(it.code, body) else handler.onInboxFailure(it.code, body, null)
        }
    })
}
