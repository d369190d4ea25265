// Stand-in for the XtremePush SDK's GeoLocationService (the SDK is not served by Maven Central): a service that does
// nothing, for the platforms before Android O.
package ie.imobile.extremepush.location

import android.app.Service
import android.content.Intent
import android.os.IBinder

class GeoLocationService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
