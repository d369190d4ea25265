/*
 * A singleton whose static start reads the saved location settings and starts location updates
 * through the shared LocationController.
 */
package location

import android.content.Context
import app.location.LocationController
import core.AppPrefs

/**
 * Starts the push SDK's geo location updates with the location settings that PushSettings saved.
 */
class LocationHelper private constructor() {

    companion object {
        /**
         * Created when the companion is first used; getInstance always returns this same object.
         */
        private val instance = LocationHelper()

        @JvmStatic
        fun getInstance(): LocationHelper = instance

        /** Starts the updates: checked every "location_check_timeout" minutes, at the "location_distance" in metres. */
        @JvmStatic
        fun start(context: Context) {
            // Settings that were never saved fall back to defaults: a 30-minute check, a 500-metre
            // distance and an update timeout of 30.
            val preferences = AppPrefs.getPreferences(context)
            LocationController.getInstance().startLocationUpdates(
                context,
                preferences.getLong("location_check_timeout", 30L),
                preferences.getFloat("location_distance", 500f),
                preferences.getLong("location_update_timeout", 30L),
            )
        }
    }
}
