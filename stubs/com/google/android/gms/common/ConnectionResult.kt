// Stand-in for Play services' ConnectionResult (a Google Maven AAR), under the names the compiled code gives its
// members: `e` is RESULT_SUCCESS and `i()` isSuccess.
package com.google.android.gms.common

class ConnectionResult(val statusCode: Int) {

    fun i() = statusCode == 0

    companion object {
        @JvmField
        val e = ConnectionResult(0)
    }
}
