/*
 * Checks the push setup the app does at start, and PushSettings.restore. At start, the app's
 * PushSettings is registered on PushConnector and its values are written to the AppPrefs
 * preferences. restore reads those preferences back into PushManager and, when geo and beacons are
 * enabled and allowed, starts beacon scanning and location updates that reach
 * GeoLocationBroadcastReceiver.
 */
package settings

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.location.LocationController
import beacons.BeaconController
import core.AppPrefs
import core.PushManager
import ie.imobile.extremepush.beacons.BeaconLocationReceiver
import ie.imobile.extremepush.location.GeoLocationBroadcastReceiver
import ie.imobile.extremepush.network.`HitStrategy$Type`
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushSettingsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val preferences = AppPrefs.getPreferences(app)

    @Test
    fun theAppSavesItsPushSettingsAtStartWithGeoAndBeaconsOff() {
        val settings = GlobalContext.get().get<PushSettings>()

        assertSame(settings, PushConnector.settings)
        assertSame(app, PushConnector.instance!!.contextRef.get())
        assertEquals("https://api.xtremepush.com" to "YOUR_APP_KEY", preferences.getString("server_url", null) to preferences.getString("server_app_key", null))
        assertEquals(30L to 500f, preferences.getLong("location_check_timeout", 0) to preferences.getFloat("location_distance", 0f))
        assertEquals(settings.publicKeys, preferences.getStringSet("SHARED_PUBLIC_KEYS", null))
        // Both reads default to true, so passing shows that false was written for each.
        assertFalse(preferences.getBoolean("geo_enabled", true) || preferences.getBoolean("beacon_enabled", true))
    }

    @Test
    fun restoreConfiguresThePushManagerAndStartsBeaconsAndGeoUpdatesWhenEnabled() {
        // commit writes synchronously, so restore sees these values.
        preferences.edit().putBoolean("geo_enabled", true).putBoolean("beacon_enabled", true)
            .putBoolean("SHARED_PROPERTY_TAG_BATCHING", true).putInt("SHARED_IMP_STORE_LIMIT", 50).commit()
        // Location permission and the Bluetooth LE feature are provided so that restore has what
        // it needs to start geo and beacons.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        // These static instances are cleared so that nothing left from app start is reused.
        LocationController.locationClient = null
        PushConnector.instance = null

        PushSettings.restore(app)

        val manager = PushManager.getInstance()
        // The saved tag flag maps to VISIBILITY while impression batching stays INSTANT; the tag
        // store limit is 1000 with none saved, and the impression limit takes the saved 50.
        assertEquals(listOf(`HitStrategy$Type`.VISIBILITY, `HitStrategy$Type`.INSTANT), listOf(manager.tagBatching, manager.impBatching))
        assertEquals(listOf(1000, 50), listOf(manager.tagStoreLimit, manager.impStoreLimit))
        assertEquals(GlobalContext.get().get<PushSettings>().publicKeys, manager.publicKeys)
        assertTrue(BeaconController.getInstance().running && BeaconLocationReceiver.scanning && BeaconLocationReceiver.a().monitoring)
        // Cleared so that only broadcasts caused by the simulated location are counted.
        GeoLocationBroadcastReceiver.updates.clear()
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.NETWORK_PROVIDER))
        // Idling the main looper delivers the queued location callback, which sends a check
        // broadcast and then an update broadcast.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("location_check", "location_update"), GeoLocationBroadcastReceiver.updates.map { it.action })
    }
}
