/*
 * Sends the photo as one multipart POST through BackendCalls, wrapped in a lazy Completable.
 */
package app.kyc

import com.google.gson.JsonObject
import http.BackendCalls
import io.reactivex.rxjava3.core.Completable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * The backend's KYC calls: the upload of a photo of the user's identity document.
 */
class KycApiRepository(private val calls: BackendCalls) {

    /**
     * fromCallable runs nothing until something subscribes, each subscription uploads again, and
     * an exception from the call becomes onError.
     */
    fun uploadDocument(userId: String?, photo: File): Completable = Completable.fromCallable {
        // A single form part named document carries the file under its own file name, typed
        // image/jpeg.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("document", photo.name, photo.asRequestBody("image/jpeg".toMediaType()))
            .build()
        calls.call("POST", "kyc/documents", body, userId, JsonObject::class.java)
    }
}
