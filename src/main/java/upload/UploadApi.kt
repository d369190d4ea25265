/*
 * POSTs a request body to "documents" through BackendCalls with no user id, and parses the answer
 * as UploadResult. The call waits until subscription and runs on the IO scheduler. The byte
 * overload hands this API to TaskHandler kind 10, which holds the bytes, and casts the result.
 */
package upload

import app.auth.TaskHandler
import http.BackendCalls
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.RequestBody

/**
 * The backend's document upload through [calls]: the body as it is, answered with the stored document's id and size.
 */
class UploadApi(private val calls: BackendCalls) {

    data class UploadResult(val id: String, val size: Long)

    /**
     * Nothing is sent until the Single is subscribed, and each subscription posts again.
     */
    fun upload(body: RequestBody): Single<UploadResult> =
        Single.fromCallable { calls.call("POST", "documents", body, null, UploadResult::class.java) }.subscribeOn(Schedulers.io())

    /** Uploads [bytes] as a binary body. */
    @Suppress("UNCHECKED_CAST")
    fun upload(bytes: ByteArray) = TaskHandler(10, bytes).apply(this) as Single<UploadResult>
}
