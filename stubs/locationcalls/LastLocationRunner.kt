// Stand-in for Play services location's last-location call (an AAR Maven Central does not serve), under the name the
// compiled code gives it: the newest location the device's providers know.
package locationcalls

import android.location.Location
import api.ApiClient

class LastLocationRunner private constructor() {

    fun run(client: ApiClient): Location? = client.locationManager.let { manager ->
        manager.allProviders.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }

    companion object {
        @JvmField
        val INSTANCE = LastLocationRunner()
    }
}
