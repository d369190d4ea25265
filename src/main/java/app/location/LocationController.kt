/*
 * Puts several unrelated single-method interfaces into one class, next to a location scheduler
 * built on shared companion state. startLocationUpdates keeps the application context and, while
 * LocationPermissions reports no grant, reschedules itself through a Handler. Otherwise it
 * registers up to two requests with the shared locationClient, each tied to a PendingIntent aimed
 * at GeoLocationBroadcastReceiver or GeoLocationService depending on SDK level. getLastLocation
 * reuses that client, so it relies on startLocationUpdates having created it. The companion also
 * encodes protocol names as length-prefixed bytes.
 */
package app.location

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Handler

import api.ApiClient
import api.ApiSettings
import api.ClientOptionsDefaults

import bytes.ByteBuilder

import checks.ArgumentChecks
import checks.PriorityChecks

import com.google.android.gms.internal.measurement.A4_2
import com.google.android.gms.internal.measurement.C4_2
import com.google.android.gms.internal.measurement.K3_2
import com.google.android.gms.internal.measurement.M3_2
import com.google.android.gms.internal.measurement.b4
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.internal.measurement.n3_2
import com.google.android.gms.internal.measurement.o4_2
import com.google.android.gms.internal.measurement.q4_2
import com.google.android.gms.internal.measurement.s3_2
import com.google.android.gms.internal.measurement.u3_2
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.measurement.internal.z_2

import com.google.gson.internal.ObjectConstructor

import common.ModuleVersionPolicy
import common.ModuleVersions

import constants.SharedConstants

import consumers.ValueConsumer

import database.OpenHelper
import database.OpenHelperConfiguration
import database.OpenHelperFactory

import ie.imobile.extremepush.location.GeoLocationBroadcastReceiver
import ie.imobile.extremepush.location.GeoLocationService

import replay.ObservableReplay

import locationcalls.LastLocationRunner

import mapping.Mapper

import modules.ModuleSelection

import platformdb.PlatformOpenHelper

import providers.ValueProvider

import retry.LocationUpdatesRetry

import tasks.TaskCallBuilder
import tasks.TaskThreads

import java.lang.ref.WeakReference
import java.util.ArrayDeque

import okhttp3.Protocol

import settings.PushConnector
import prefs.AppPrefs
import logging.Log2

/**
 * Only zza reads mode; getInstance builds the shared instance with mode 3, which zza routes to its
 * else branch.
 */
class LocationController(val mode: Int) : OpenHelperFactory, Mapper, ModuleVersionPolicy, z_2,
    ObjectConstructor<Any?>, ValueProvider, ObservableReplay.BufferSupplier<Any?>, ValueConsumer {

    /**
     * Unpacks the configuration and forwards the values to PlatformOpenHelper; the constructor
     * takes context first, then name and callback, so any change to its parameter order must be
     * mirrored here.
     */
    override fun create(configuration: OpenHelperConfiguration): OpenHelper {
        val name = configuration.name
        val callback = configuration.callback
        val ctx = configuration.context
        val useNoBackupDirectory = configuration.useNoBackupDirectory
        val allowDataLossOnRecovery = configuration.allowDataLossOnRecovery
        return PlatformOpenHelper(ctx, name, callback, useNoBackupDirectory, allowDataLossOnRecovery)
    }

    /**
     * Identity mapping: the input is returned unchanged, null included.
     */
    override fun apply(value: Any?): Any? =
        value

    /**
     * The remote version wins: if it is nonzero, selection becomes 1 and the local version is
     * never queried. Otherwise a nonzero local version sets selection to -1. With remote 0 and
     * local 5, the result holds localVersion 5 and selection -1. If both are zero, selection is
     * not assigned here.
     */
    override fun resolveAvailability(context: Context, service: String, checker: ModuleVersions): ModuleSelection {
        val availability = ModuleSelection()
        availability.remoteVersion = checker.getRemoteVersion(context, service, true)
        if (availability.remoteVersion != 0) {
            availability.selection = 1
        } else {
            availability.localVersion = checker.getLocalVersion(context, service)
            if (availability.localVersion != 0) {
                availability.selection = -1
            }
        }
        return availability
    }

    /**
     * Every value is discarded; accepting has no effect.
     */
    override fun accept(t: Any?) {
    }

    /**
     * Each call returns a new buffer constructed with 16, so no buffer is shared between calls.
     */
    override fun call(): ObservableReplay.ReplayBuffer<Any?> =
        ObservableReplay.UnboundedReplayBuffer(16)

    /**
     * Returns the shared SharedConstants.DEFAULT object rather than creating one.
     */
    override fun get(): Any? =
        SharedConstants.DEFAULT

    /**
     * locationRate serves as seconds for the permission retry delay (times 1000) and as minutes
     * for the check interval (times 60000). locationUpdateRate is seconds (times 1000), and
     * distance must not be negative. For example, locationRate 5 gives a 5000 ms retry delay, a
     * 300000 ms interval and a 150000 ms fastest interval.
     */
    fun startLocationUpdates(
        context: Context?,
        locationRate: Long,
        distance: Float,
        locationUpdateRate: Long
    ) {
        // These are used only if locationClient has to be created below.
        val apiInterface = com.google.android.gms.internal.location.a_2.i
        val apiOptions = ClientOptionsDefaults.NONE

        // Only the application context is kept, behind a WeakReference; a null context skips this,
        // yet the null still reaches the calls below.
        context?.let {
            PushConnector.appContext = WeakReference(it.applicationContext)
        }

        // Without permission, a LocationUpdatesRetry carrying the same arguments is posted and
        // nothing else runs. The no-argument Handler binds to the calling thread's Looper, so this
        // path needs a thread that has one.
        if (!android.support.v4.media.session.LocationPermissions.isGranted(context)) {
            val mHandler = Handler()
            mHandler.postDelayed(
                LocationUpdatesRetry(this, context, locationRate, distance, locationUpdateRate),
                locationRate * 1000
            )
            return
        }

        // Reaching this point means permission was granted, so the counter is reset.
        retryCount = 0

        // Any exception while building or registering the check request is logged here, and the
        // update request below is still attempted.
        try {
            val locationCheckRequest = LocationRequest.g()
            PriorityChecks.checkPriority(104)
            locationCheckRequest.a = 104
            val interval = locationRate * 60000L
            locationCheckRequest.l(interval)
            val fastestInterval = interval / 2L
            // With locationRate 10, interval is 600000 and fastestInterval 300000. A negative
            // locationRate makes this value negative, and the check receives false.
            ArgumentChecks.checkArgument(fastestInterval >= 0L, "illegal fastest interval: %d", fastestInterval)
            locationCheckRequest.c = fastestInterval
            // A negative distance throws here, inside the try, so the catch below logs it and no
            // check request is registered.
            if (distance < 0.0f) {
                throw IllegalArgumentException("invalid displacement: $distance")
            }
            locationCheckRequest.g = distance

            val pendingIntent: PendingIntent
            // From Android O on, delivery goes to a broadcast receiver, and before that to a
            // service. Both intents use request code 0 with FLAG_UPDATE_CURRENT, so the action
            // string is what keeps the check and update PendingIntents distinct.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val intent = Intent(context, GeoLocationBroadcastReceiver::class.java)
                intent.action = "location_check"
                pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            } else {
                val intent = Intent(context, GeoLocationService::class.java)
                intent.action = "location_check"
                pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            }

            // The client is created once and kept in the companion, where both requests and
            // getLastLocation share it.
            if (locationClient == null) {
                locationClient = com.google.android.gms.internal.location.a_2(context, apiInterface, apiOptions, ApiSettings.DEFAULT)
            }
            locationClient!!.d(locationCheckRequest, pendingIntent)
        } catch (e: Exception) {
            Log2.d("e", "Location runtime permission revoked?")
            Log2.e("e", e.message)
        }

        // The second request is made only when the low_power_geo preference is false (false when
        // absent) and locationUpdateRate is positive; a rate of 0 skips it entirely.
        if (!AppPrefs.getBoolean(context, "low_power_geo", false) && locationUpdateRate > 0) {
            try {
                val locationUpdateRequest = LocationRequest.g()
                PriorityChecks.checkPriority(102)
                locationUpdateRequest.a = 102
                // locationUpdateRate 30 gives 30000 ms; unlike the check request, no fastest
                // interval or distance is set.
                locationUpdateRequest.l(1000 * locationUpdateRate)

                val pendingIntent: PendingIntent
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val intent = Intent(context, GeoLocationBroadcastReceiver::class.java)
                    intent.action = "location_update"
                    pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
                } else {
                    val intent = Intent(context, GeoLocationService::class.java)
                    intent.action = "location_update"
                    pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
                }

                Log2.d("e", "Google API Connected - setLocationCheckRate")

                if (locationClient == null) {
                    locationClient = com.google.android.gms.internal.location.a_2(context, apiInterface, apiOptions, ApiSettings.DEFAULT)
                }
                locationClient!!.d(locationUpdateRequest, pendingIntent)
            } catch (e: Exception) {
                Log2.d("e", "Location runtime permission revoked?")
                Log2.e("e", e.message)
            }
        }
    }

    /**
     * Each call returns a new empty ArrayDeque.
     */
    override fun construct(): Any? =
        ArrayDeque<Any?>()

    /**
     * mode picks a pair of static holders. The first get result is only cast, and the returned
     * value comes from the second holder. Modes 12, 13, 15 and 16 cast the same first holder and
     * differ only in the second one read. Any mode outside 9 to 17, including 3 from getInstance,
     * takes the else branch. A null or mistyped value makes a non-nullable cast throw.
     */
    override fun zza(): Any? =
        when (mode) {
            9 -> {
                A4_2.b.get() as C4_2
                C4_2.c.get() as Boolean
            }
            10 -> {
                c4_2.b.get() as e4_2
                e4_2.a.get() as Boolean
            }
            11 -> {
                b4.b.get() as d4_2
                d4_2.a.get() as Boolean
            }
            12 -> {
                l3_2.b.get() as n3_2
                n3_2.b.get() as Long
            }
            13 -> {
                l3_2.b.get() as n3_2
                n3_2.w.get() as Long
            }
            14 -> {
                s3_2.b.get() as u3_2
                u3_2.a.get() as Boolean
            }
            15 -> {
                l3_2.b.get() as n3_2
                n3_2.I.get() as String?
            }
            16 -> {
                l3_2.b.get() as n3_2
                n3_2.x.get() as Boolean
            }
            17 -> {
                K3_2.b.get() as M3_2
                M3_2.b.get() as Boolean
            }
            else -> {
                o4_2.b.get() as q4_2
                q4_2.a.get() as Boolean
            }
        }

    companion object {
        @JvmField
        var instance: LocationController? = null
        /**
         * Set to 0 by startLocationUpdates once permission is granted.
         */
        @JvmField
        var retryCount: Int = 0
        @JvmField
        var locationClient: com.google.android.gms.internal.location.a_2? = null
        /**
         * Written from the success listener in getLastLocation, so it can change after that method
         * returns.
         */
        @JvmField
        var lastLocation: Location? = null

        /**
         * Each name is written as one length byte followed by its UTF-8 bytes. For example,
         * HTTP_1_1 and HTTP_2 become "http/1.1" and "h2", encoded as 8, the eight bytes, 2, the
         * two bytes, which is 12 bytes in all.
         */
        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val result = ByteBuilder()
            for (protocol in filterProtocolNames(protocols)) {
                result.writeByte(protocol.length)
                result.writeUtf8(protocol)
            }
            return result.readByteArray(result.size)
        }

        /**
         * Drops HTTP_1_0 by identity and keeps the order of the rest.
         */
        @JvmStatic
        fun filterProtocolNames(protocols: List<Protocol>): List<String> =
            protocols.filter { it !== Protocol.HTTP_1_0 }.map { it.toString() }

        /**
         * Creates the instance with mode 3 on the first call and returns the same object
         * afterwards, including one assigned to instance directly.
         */
        @JvmStatic
        fun getInstance(): LocationController {
            if (instance == null) {
                instance = LocationController(3)
            }
            return instance as LocationController
        }

        /**
         * The fetch is asynchronous, so this returns the previously cached location, and a fresh
         * one shows up only on a later call after the listener has run on TaskThreads.MAIN. If
         * locationClient is still null, the forced unwrap throws, is logged, and the cached value
         * is returned.
         */
        @JvmStatic
        fun getLastLocation(updateLast: Boolean): Location? {
            try {
                if (updateLast) {
                    val client: ApiClient = locationClient!!
                    val builder = TaskCallBuilder.newBuilder()
                    builder.runner = LastLocationRunner.INSTANCE
                    builder.methodKey = 2414
                    val task = client.execute(0, builder.build())
                    task.addOnSuccessListener(TaskThreads.MAIN) { location: Location? -> lastLocation = location }
                }
            } catch (e: Exception) {
                Log2.d("e", "Location runtime permission revoked?")
                Log2.e("e", e.message)
            }
            return lastLocation
        }

        /**
         * True only when java.vm.name is exactly "Dalvik"; a missing property yields false.
         */
        @JvmStatic
        val isDalvikVm: Boolean
            get() {
                val vmName = System.getProperty("java.vm.name")
                return "Dalvik" == vmName
            }
    }
}
