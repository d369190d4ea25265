/*
 * A Runnable that retries starting location updates with the arguments it captured, first raising
 * a shared counter in LocationController.
 */
package retry

import android.content.Context
import app.location.LocationController

/**
 * Tries again to start the location updates of [controller] with the same arguments, counting the retries.
 */
class LocationUpdatesRetry(
    private val controller: LocationController,
    private val context: Context?,
    private val locationRate: Long,
    private val distance: Float,
    private val locationUpdateRate: Long,
) : Runnable {

    override fun run() {
        // The counter belongs to LocationController rather than to this instance, so it counts
        // retries from every instance.
        LocationController.retryCount++
        controller.startLocationUpdates(context, locationRate, distance, locationUpdateRate)
    }
}
