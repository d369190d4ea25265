// Stand-in for the XtremePush SDK's GeoLocationBroadcastReceiver (the SDK is not served by Maven Central): it records
// the location updates it receives (not the provider's status), with their action, instead of sending them to the
// push server.
package ie.imobile.extremepush.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import java.util.concurrent.CopyOnWriteArrayList

class GeoLocationBroadcastReceiver : BroadcastReceiver() {

    /** A location update as the receiver got it. */
    data class Update(val action: String?, val location: Location)

    override fun onReceive(context: Context, intent: Intent) {
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<Location>(LocationManager.KEY_LOCATION_CHANGED)?.let { updates += Update(intent.action, it) }
    }

    companion object {
        val updates = CopyOnWriteArrayList<Update>()
    }
}
