package user

import com.google.gson.Gson
import com.norrivia.user.data.rest.model.ErrorBody
import com.norrivia.user.data.rest.model.RegisterResponseData
import com.norrivia.user.data.rest.model.ValidateRegistrationData
import config.PlatformConfig
import exceptions.ApiErrorException
import http.OkHttpClientProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The backend's user calls, at [PlatformConfig.baseUrl] for the market's country. A call runs on the IO scheduler;
 * an answer that is not a success fails with [ApiErrorException] carrying the answer's error body.
 */
class UserService(private val platformConfig: PlatformConfig, private val clientProvider: OkHttpClientProvider) {

    private val gson = Gson()

    fun validateRegistration(data: ValidateRegistrationData): Single<RegisterResponseData> =
        post("registration/validate", data, RegisterResponseData::class.java)

    private fun <T : Any> post(path: String, body: Any, type: Class<T>): Single<T> = Single.fromCallable {
        val url = "${platformConfig.baseUrl}api/${platformConfig.countryCode}/$path"
        val request = Request.Builder().url(url)
            .post(gson.toJson(body).toRequestBody("application/json".toMediaType()))
            .build()
        clientProvider.client.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                throw ApiErrorException(gson.fromJson(text, ErrorBody::class.java) ?: ErrorBody(null, emptyList()))
            }
            gson.fromJson(text, type)
        }
    }.subscribeOn(Schedulers.io())
}
