// Stand-in for the XtremePush SDK's BeaconLocationService (the SDK is not served by Maven Central): a service that
// does nothing, for the platforms before Android O.
package ie.imobile.extremepush.beacons

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

class BeaconLocationService : Service() {
    override fun onBind(intent: Intent?): IBinder = Binder()
}
