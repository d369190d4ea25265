/*
 * Receives one of a push server call's two outcomes: a failure with its code, body and cause (code
 * 0 when no reply arrived), or a success.
 */
package pushinbox

/** Told of the push server's reply to a call. */
interface ResponseCallback {
    fun onInboxFailure(statusCode: Int, responseString: String?, throwable: Throwable?)
    fun onInboxResponse(statusCode: Int, responseString: String?)
}
