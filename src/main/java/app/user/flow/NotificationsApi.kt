/*
 * Sends a device's push token to the backend as an OkHttp JSON POST, wrapped as a Completable that
 * does nothing until subscribed.
 */
package app.user.flow

import com.google.gson.Gson
import com.norrivia.notifications.rest.model.NotificationPostBody
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * The backend's notifications calls, made with [client] at [config]'s backend; the bodies are [gson]'s JSON.
 */
class NotificationsApi(private val client: OkHttpClient, private val gson: Gson, private val config: ServiceConfig) {

    /** Posts the push token of the device [deviceId], on the IO scheduler. */
    fun postToken(deviceId: String, body: NotificationPostBody): Completable = Completable.fromAction {
        // The URL is appended straight to baseUrl, so baseUrl needs its trailing slash; with
        // country "de" and device "d1" the path after it is api/de/notifications/devices/d1/token.
        val request = Request.Builder().url("${config.baseUrl}api/${config.country}/notifications/devices/$deviceId/token")
            .post(gson.toJson(body).toRequestBody("application/json".toMediaType())).build()
        // execute blocks, hence the io scheduler; use closes the response, and any code outside
        // 2xx fails the Completable with an IOException that names the code.
        client.newCall(request).execute().use { if (!it.isSuccessful) throw IOException("Token not posted: ${it.code}") }
    }.subscribeOn(Schedulers.io())
}
