/*
 * Keeps only the latest failure, each one replacing the last; it is null before the first.
 */
package failures

import com.google.android.gms.common.ConnectionResult

/** Keeps the last failed connection's result. */
class ConnectionErrorHandler {
    var lastResult: ConnectionResult? = null

    fun onConnectionFailed(result: ConnectionResult) {
        lastResult = result
    }
}
