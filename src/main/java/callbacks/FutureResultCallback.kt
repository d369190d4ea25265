/*
 * Receives one of two outcomes: a non-null value through onSuccess, or a Throwable through
 * onFailure.
 */
package callbacks

interface FutureResultCallback {
    fun onSuccess(o1: Any)
    fun onFailure(error: Throwable)
}
