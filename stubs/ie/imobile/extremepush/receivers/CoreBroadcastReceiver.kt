// Stand-in for the XtremePush SDK's CoreBroadcastReceiver (the SDK is not served by Maven Central): the checks that
// the push SDK's location features make. Only the members the app calls.
package ie.imobile.extremepush.receivers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

class CoreBroadcastReceiver {

    companion object {
        /** Whether the device has Bluetooth LE, which beacons need. */
        @JvmStatic
        fun a(context: Context): Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

        /** Whether the app may read the device's location. */
        @JvmStatic
        fun b(context: Context): Boolean =
            context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
}
