// Stand-in for the XtremePush SDK's BeaconLocationReceiver (the SDK is not served by Maven Central): it records that
// the beacon scan was started and with which context, instead of scanning. Only the members the app calls.
package ie.imobile.extremepush.beacons

import android.content.Context

class BeaconLocationReceiver private constructor() {

    var monitoring = false
        private set

    /** Starts monitoring the beacon regions. */
    fun f() {
        monitoring = true
    }

    companion object {
        private val instance = BeaconLocationReceiver()

        /** The application context the receiver works in. */
        @JvmField
        var m: Context? = null

        var scanContext: Context? = null
            private set

        var scanning = false
            private set

        @JvmStatic
        fun a(): BeaconLocationReceiver = instance

        /** Prepares the scan in [context]. */
        @JvmStatic
        fun c(context: Context) {
            scanContext = context
        }

        /** Starts the scan. */
        @JvmStatic
        fun e() {
            scanning = true
        }
    }
}
