package upload

import com.google.gson.Gson
import config.PlatformConfig
import exceptions.ApiErrorException
import http.OkHttpClientProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.Request
import okhttp3.RequestBody
import com.norrivia.user.data.rest.model.ErrorBody

/**
 * The backend's document upload at [PlatformConfig.baseUrl]: the body as it is, answered with the stored
 * document's id and size.
 */
class UploadApi(private val platformConfig: PlatformConfig, private val clientProvider: OkHttpClientProvider) {

    data class UploadResult(val id: String, val size: Long)

    fun upload(body: RequestBody): Single<UploadResult> = Single.fromCallable {
        val request = Request.Builder().url("${platformConfig.baseUrl}api/${platformConfig.countryCode}/documents").post(body)
        clientProvider.client.newCall(request.build()).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw ApiErrorException(Gson().fromJson(text, ErrorBody::class.java))
            Gson().fromJson(text, UploadResult::class.java)
        }
    }.subscribeOn(Schedulers.io())
}
