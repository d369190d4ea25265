/*
 * Runs a blocking OkHttp call on the io scheduler and reads the body line by line: data lines
 * accumulate, and a blank line emits what was gathered as one item. Disposing cancels the call; a
 * non-success code or an IOException ends the stream with an error.
 */
package sse

import http.OkHttpClientProvider
import io.reactivex.rxjava3.core.Observable
import okhttp3.Request
import java.io.IOException

/**
 * Server-sent events: the data of each event of the stream at a URL, until the server ends it. An answer that is
 * not a success fails the stream.
 */
class RxSse(private val http: OkHttpClientProvider) {

    fun connect(url: String, headers: Map<String, String>): Observable<String> = Observable.create { emitter ->
        val request = Request.Builder().url(url).header("Accept", "text/event-stream")
        // The given headers are set after Accept, and header replaces a value, so a caller's
        // Accept overrides the default.
        headers.forEach { (name, value) -> request.header(name, value) }
        val call = http.client.newCall(request.build())
        // Cancelling unblocks the read loop, whose resulting IOException tryOnError then drops
        // because the emitter is disposed.
        emitter.setCancellable(call::cancel)
        try {
            call.execute().use { response ->
                if (!response.isSuccessful) throw IOException("SSE answer ${response.code}")
                val data = StringBuilder()
                val source = response.body!!.source()
                while (true) {
                    val line = source.readUtf8Line() ?: break
                    // Each data line is trimmed and appended with no separator, so "data: a" then
                    // "data: b" gives "ab"; other lines are ignored.
                    if (line.startsWith("data:")) data.append(line.removePrefix("data:").trim())
                    // A blank line with nothing gathered, such as a repeated separator, emits
                    // nothing.
                    if (line.isEmpty() && data.isNotEmpty()) emitter.onNext(data.toString()).also { data.setLength(0) }
                }
            }
            // Data with no blank line after it is never emitted before completion.
            emitter.onComplete()
        } catch (e: IOException) {
            emitter.tryOnError(e)
        }
    }.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
}
