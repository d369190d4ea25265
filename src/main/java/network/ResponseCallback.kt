/*
 * Both callbacks carry statusCode and a nullable body; only failure adds a non-null Throwable.
 */
package network

/** The reply of an HTTP request: its status and body, and the error of a failed one. */
interface ResponseCallback {
    fun onRequestSuccess(statusCode: Int, response: String?)
    fun onRequestFailure(statusCode: Int, response: String?, error: Throwable)
}
