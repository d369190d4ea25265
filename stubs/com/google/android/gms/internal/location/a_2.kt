// Stand-in for Play services location's fused location client (an AAR Maven Central does not serve), under the name
// the compiled code gives it: it asks the platform's LocationManager, whose updates Robolectric feeds.
package com.google.android.gms.internal.location

import android.app.PendingIntent
import android.content.Context
import android.location.LocationManager
import api.ApiClient
import api.ApiSettings
import com.google.android.gms.location.LocationRequest

class a_2(context: Context?, api: Any, options: Any, settings: ApiSettings) : ApiClient(context!!) {

    /**
     * Requests updates by [request] for [pendingIntent]: from GPS at high accuracy (priority 100), else from the
     * network.
     */
    fun d(request: LocationRequest, pendingIntent: PendingIntent) {
        // Passive priority 105 polls the network here, whereas the fused client's passive mode
        // only takes other requests' fixes.
        val provider = if (request.a == 100) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER
        locationManager.requestLocationUpdates(provider, request.interval, request.g, pendingIntent)
    }

    companion object {
        /** The location API. */
        @JvmField
        val i: Any = Any()
    }
}
