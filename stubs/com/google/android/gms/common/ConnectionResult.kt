// Stand-in for Play services' ConnectionResult (an AAR Maven Central does not serve), with the member names the
// compiled code gives it: [e] is RESULT_SUCCESS and [i] isSuccess.
package com.google.android.gms.common

class ConnectionResult(val statusCode: Int) {

    fun i(): Boolean = statusCode == 0

    companion object {
        @JvmField
        val e = ConnectionResult(0)
    }
}
