// Stand-in for Play services location's LocationRequest (an AAR Maven Central does not serve), with the member names
// the compiled code gives it: [a] the priority, [c] the fastest interval, [g] the smallest displacement in metres.
package com.google.android.gms.location

import checks.ArgumentChecks

class LocationRequest private constructor() {

    @JvmField
    var a: Int = 102

    var interval: Long = 3_600_000L
        private set

    @JvmField
    var c: Long = 600_000L

    @JvmField
    var g: Float = 0f

    /** Sets the interval of the updates, in milliseconds. */
    fun l(millis: Long): LocationRequest = apply {
        ArgumentChecks.checkArgument(millis >= 0L, "illegal interval: %d", millis)
        // [c] stays as it is, whereas the library also sets an unset fastest interval to one sixth
        // of this.
        interval = millis
    }

    companion object {
        @JvmStatic
        fun g(): LocationRequest = LocationRequest()
    }
}
