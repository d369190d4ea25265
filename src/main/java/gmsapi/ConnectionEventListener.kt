/*
 * An interface through which a remote connection's suspension, result and hint are passed in.
 */
package gmsapi

import android.os.Bundle
import com.google.android.gms.common.ConnectionResult

/** Told of a [CompositeConnection]'s remote connection. */
interface ConnectionEventListener {
    fun handleConnectionSuspended(cause: Int, flag: Boolean)
    fun setConnectionResult(result: ConnectionResult)
    fun storeConnectionHint(hint: Bundle?)
}
