package user

import accountconfig.UserFeatureAccountConfig
import com.google.gson.Gson
import com.norrivia.user.data.model.UserRegistrationData
import com.norrivia.user.data.rest.model.ErrorBody
import com.norrivia.user.data.rest.model.RegisterResponseData
import com.norrivia.user.data.rest.model.ValidateRegistrationData
import config.PlatformConfig
import config.RegistrationConfig
import exceptions.ApiErrorException
import http.OkHttpClientProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The backend's user calls, at [PlatformConfig.baseUrl] for the market's country. A call that gives a Single runs on
 * the IO scheduler; an answer that is not a success fails with [ApiErrorException] carrying the answer's error body.
 */
class UserService(private val platformConfig: PlatformConfig, private val clientProvider: OkHttpClientProvider) {

    private val gson = Gson()

    fun validateRegistration(data: ValidateRegistrationData): Single<RegisterResponseData> =
        post("registration/validate", data, RegisterResponseData::class.java)

    fun register(data: UserRegistrationData): Single<RegisterResponseData> =
        post("registration", data, RegisterResponseData::class.java)

    /** Loads the account config, on the caller's thread. */
    fun accountConfig(): UserFeatureAccountConfig = call("account/config", null, UserFeatureAccountConfig::class.java)

    /** Loads the registration config, on the caller's thread. */
    fun registrationConfig(): RegistrationConfig = call("registration/config", null, RegistrationConfig::class.java)

    private fun <T : Any> post(path: String, body: Any, type: Class<T>): Single<T> =
        Single.fromCallable { call(path, body, type) }.subscribeOn(Schedulers.io())

    /** A GET of [path], or a POST of [body] as JSON. */
    private fun <T : Any> call(path: String, body: Any?, type: Class<T>): T {
        val request = Request.Builder().url("${platformConfig.baseUrl}api/${platformConfig.countryCode}/$path")
        body?.let { request.post(gson.toJson(it).toRequestBody("application/json".toMediaType())) }
        clientProvider.client.newCall(request.build()).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                throw ApiErrorException(gson.fromJson(text, ErrorBody::class.java) ?: ErrorBody(null, emptyList()))
            }
            return gson.fromJson(text, type)
        }
    }
}
