/*
 * Tests the location controller singleton against Robolectric's shadow location manager. It covers
 * the requests registered on the network provider, the check and update broadcasts that reach the
 * geo receiver, the retry when fine-location permission is missing, and reading the cached
 * location. Static state on the controller and the receiver outlives a single test, so it is reset
 * before each one.
 */
package app.location

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import ie.imobile.extremepush.location.GeoLocationBroadcastReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LocationControllerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val locations = shadowOf(app.getSystemService(LocationManager::class.java))
    private val here = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 44.8; longitude = 20.46 }

    private fun Location?.place() = this?.let { it.latitude to it.longitude }

    /**
     * Reduces each request to its interval and minimum distance so the tests compare plain pairs.
     */
    private fun requests() = locations.getLocationRequests(LocationManager.NETWORK_PROVIDER).map { it.intervalMillis to it.minUpdateDistanceMeters }

    @Before
    fun aNewAppHasNoLocationClientYet() {
        LocationController.locationClient = null
        LocationController.lastLocation = null
        GeoLocationBroadcastReceiver.updates.clear()
    }

    @Test
    fun updatesAtTheRateAndDistanceReachTheGeoReceiver() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        LocationController.getInstance().startLocationUpdates(app, 5, 200f, 10)
        // The rate 5 becomes 300 000 ms (5 × 60 000) with the 200 m distance, and the last
        // argument 10 adds a second request every 10 000 ms with no distance; with 0 only the
        // first is made.
        assertEquals(listOf(300_000L to 200f, 10_000L to 0f), requests())

        locations.simulateLocation(here)
        // Idling the main looper delivers the simulated fix, which reaches the receiver as a check
        // and then an update.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("location_check", "location_update"), GeoLocationBroadcastReceiver.updates.map { it.action })
        assertEquals(here.place(), GeoLocationBroadcastReceiver.updates.first().location.place())
    }

    @Test
    fun withoutThePermissionTheStartIsTriedAgainAfterTheRateInSeconds() {
        LocationController.getInstance().startLocationUpdates(app, 5, 200f, 0)
        // Without the permission nothing is registered yet.
        assertEquals(emptyList<Any>(), requests())

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The retry runs 5 seconds later: the same 5 that gave five minutes for the interval, read
        // here as seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(listOf(300_000L to 200f), requests())
    }

    @Test
    fun theLastLocationComesFromTheCacheAndIsRefreshed() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here)
        LocationController.getInstance().startLocationUpdates(app, 5, 200f, 0)

        // Asked with true right after the start, it returns null; once the looper runs, the cached
        // fix is stored and a call with false returns it.
        assertNull(LocationController.getLastLocation(true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(here.place(), LocationController.getLastLocation(false).place())
    }
}
