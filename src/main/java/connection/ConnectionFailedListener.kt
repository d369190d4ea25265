/*
 * Functional interface, so a lambda that takes a ConnectionResult can implement it.
 */
package connection

import com.google.android.gms.common.ConnectionResult

fun interface ConnectionFailedListener {
    fun onConnectionFailed(result: ConnectionResult)
}
