/*
 * Holds one set of push, inbox, location, beacon and batching defaults, writes them into the app's
 * shared preferences, and later rebuilds the push connector from those preferences when the
 * process starts again. The constructor fixes every value except a few mutable fields.
 * saveInboxSettings and saveSettings copy the values out key by key, and restore reads a subset
 * back to configure PushManager and start the beacon and geo services. Every preference write sits
 * behind its own AppPrefs.isAvailable check, so an unavailable store makes that write do nothing
 * rather than fail. Both save methods and restore share the static PushConnector.instance,
 * PushConnector.settings and PushConnector.applicationContextRef.
 */
package settings;

import core.AppPrefs;
import core.PushManager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.google.crypto.tink.shaded.protobuf.U_2;
import com.sdk.getidlib.ui.features.form.g_2;

import ie.imobile.extremepush.beacons.BeaconLocationReceiver;
import ie.imobile.extremepush.beacons.BeaconLocationService;
import ie.imobile.extremepush.location.GeoLocationService;
import ie.imobile.extremepush.network.HitStrategy$Type;
import ie.imobile.extremepush.receivers.CoreBroadcastReceiver;

import beacons.BeaconController;
import beacons.BeaconServiceConnection;
import location.LocationHelper;
import logging.Log2;

import java.lang.ref.WeakReference;
import java.util.HashSet;

/**
 * Immutable apart from logsEnabled, inboxEnabled, inboxBadgeEnabled, notificationActivity and
 * form, which callers may change after construction. The save methods read these fields at the
 * moment they are called, so a change made after a save is not persisted until the next save.
 */
public final class PushSettings {
    public final boolean gcmEnabled;
    public final boolean inappEnabled;
    public final String fallbackSenderId;
    public final int locationCheckTimeout;
    public final long locationUpdateTimeout;
    public final int locationDistance;
    public final float beaconScanTime;
    public final float beaconScanInterval;
    public final float beaconForegroundTimeout;
    public final float beaconBackgroundTimeout;
    public final float beaconForegroundScan;
    public final float beaconBackgroundScan;
    public final float beaconExitDelay;
    /**
     * saveSettings encodes this as a single boolean that is true only for VISIBILITY, so any other
     * HitStrategy$Type value comes back from restore as INSTANT.
     */
    public final HitStrategy$Type tagBatching;
    public final HitStrategy$Type impBatching;
    public final int tagStoreLimit;
    public final int impStoreLimit;
    public final int sessionStoreLimit;
    public final String serverUrl;
    public final String appKey;
    public boolean logsEnabled;
    public final boolean requestPermissions;
    /**
     * A raw HashSet of upper-cased hex strings. saveInboxSettings stores it under
     * SHARED_PUBLIC_KEYS, and restore reads it back from that key for PushManager.configure.
     */
    public final HashSet publicKeys;
    public final boolean showForegroundNotifications;
    public boolean inboxEnabled;
    public boolean inboxBadgeEnabled;
    public final String deliveryReceiptsCustom;
    public final int inboxBadgeBackground;
    public final int inboxBadgeForeground;
    public final String notificationChannelName;
    /**
     * The constructor never sets this, so it stays null unless a caller assigns it before
     * saveInboxSettings writes it under SHARED_NOTIFICATION_ACTIVITY.
     */
    public String notificationActivity;
    public final Boolean enabledFlag;
    public g_2 form;
    public final boolean notificationDotsEnabled;

    /**
     * Fills every final field with a fixed default; only fallbackSenderId comes from the caller. A
     * null argument throws NullPointerException at the isEmpty call.
     */
    public PushSettings(String fallbackSenderId) {
        this.publicKeys = new HashSet();
        this.notificationDotsEnabled = true;
        this.inboxEnabled = false;
        this.logsEnabled = false;
        this.appKey = "YOUR_APP_KEY";
        this.fallbackSenderId = fallbackSenderId;
        this.inappEnabled = true;
        // Push messaging is enabled exactly when a sender id is given: "" yields false, and any
        // non-empty string yields true.
        this.gcmEnabled = !fallbackSenderId.isEmpty();
        this.serverUrl = "https://api.xtremepush.com";
        this.locationCheckTimeout = 30;
        this.locationUpdateTimeout = 30L;
        this.locationDistance = 500;
        this.beaconScanTime = 2.1f;
        this.beaconScanInterval = 4.0f;
        this.beaconForegroundTimeout = 4.0f;
        this.beaconBackgroundTimeout = 4.0f;
        this.beaconForegroundScan = 2.1f;
        this.beaconBackgroundScan = 2.1f;
        this.beaconExitDelay = 13.0f;
        this.tagStoreLimit = 1000;
        this.impStoreLimit = 1000;
        this.sessionStoreLimit = 1000;
        // Stored in upper case, so anything comparing against the SHARED_PUBLIC_KEYS set sees the
        // upper-case form of these hex digits.
        this.publicKeys.add("30820122300d06092a864886f70d01010105000382010f003082010a0282010100ec36d639609b3734c60ac117e70da88918d26476a22a2d7612aee6eb86854dea3cc920bdf1ef6b40a2242bb63e5ec59730149615fb6b7a52a1ac856b00783d3af06f34af58c8366705f7b2dec099ac8a3224fea216b22378af0557ff14831a68a1c7da857fc34d857e4e21b70c8f67a8b91f5ffab2cfd691962776a64089a35fbea738dc8f833931a1687326eef705706050afd78384a4a2f57dd831c7e9f0202ac0d54cf828d57ff2fb28be5e466b07a8bab9b867094c3317fe7c850ef3356974a650267433d3f0314de4cb9330711e42a7b1e1f56733a6b8c5464852c51a78954432220b1e51dfa759428fb27400b13f2c1a183541e563be96025487b23a530203010001".toUpperCase());
        // Both batching modes share INSTANT, so by default saveSettings writes false for both
        // SHARED_PROPERTY_TAG_BATCHING and SHARED_PROPERTY_IMP_BATCHING.
        HitStrategy$Type type = HitStrategy$Type.INSTANT;
        this.impBatching = type;
        this.tagBatching = type;
        this.requestPermissions = true;
        this.showForegroundNotifications = true;
        this.inboxBadgeEnabled = true;
        this.deliveryReceiptsCustom = "";
        this.inboxBadgeBackground = -1;
        this.inboxBadgeForeground = -1;
        this.notificationChannelName = "";
        this.enabledFlag = false;
    }

    /**
     * Rebuilds the connector at most once while PushConnector.instance stays set. It returns at
     * once if an instance exists, if the context is null, or if preferences are unavailable.
     * Otherwise it creates the connector, re-saves the static settings when needed, configures
     * PushManager from stored values and starts the location services.
     */
    public static void restore(Context context) {
        BeaconController beaconController;
        if (PushConnector.instance != null) {
            return;
        }
        // The exception is thrown only to reach the catch block, which returns silently, so no
        // error ever leaves this method.
        try {
            Exception exception = new Exception("Context Error");
            if (context == null) {
                Log2.d("f", "Context to restore PushConnector is null");
                throw exception;
            }
            if (!AppPrefs.isAvailable(context)) {
                throw exception;
            }
        } catch (Exception exception) {
            return;
        }
        PushConnector connector = new PushConnector(context);
        // Assigned before the save branch and the service start-up, because the beacon path below
        // reads PushConnector.instance.contextRef.
        PushConnector.instance = connector;
        // Defaults are rewritten only when settings exist and the stored value is empty.
        // saveSettings finishes by assigning a fresh PushConnector, so after this branch runs,
        // instance is no longer the connector created above.
        if (PushConnector.settings != null && TextUtils.isEmpty(AppPrefs.getStoredValue(context))) {
            PushConnector.settings.saveInboxSettings(context);
            PushConnector.settings.saveSettings(context);
        }
        // Decodes the booleans that saveSettings writes: true means VISIBILITY, while false or a
        // missing key means INSTANT. With the constructor defaults both flags are false, so both
        // types come back as INSTANT.
        HitStrategy$Type tagType = AppPrefs.getBoolean(context, "SHARED_PROPERTY_TAG_BATCHING", false) ? HitStrategy$Type.VISIBILITY : HitStrategy$Type.INSTANT;
        HitStrategy$Type impType = AppPrefs.getBoolean(context, "SHARED_PROPERTY_IMP_BATCHING", false) ? HitStrategy$Type.VISIBILITY : HitStrategy$Type.INSTANT;
        // The public keys fall back to an empty set when the key is missing, and the argument is
        // null when preferences are unavailable. Both store limits default to 1000 if they were
        // never saved.
        PushManager.getInstance().configure(context, tagType, impType, AppPrefs.isAvailable(context) ? AppPrefs.getPreferences(context).getStringSet("SHARED_PUBLIC_KEYS", new HashSet()) : null, AppPrefs.getInt(context, 1000, "SHARED_TAG_STORE_LIMIT"), AppPrefs.getInt(context, 1000, "SHARED_IMP_STORE_LIMIT"));
        // Like the other limits, this falls back to 1000 when SHARED_SESSION_STORE_LIMIT was never
        // written.
        androidx.camera.core.c_2.e = AppPrefs.getInt(context, 1000, "SHARED_SESSION_STORE_LIMIT");
        // Beacon and geo start-up both sit behind this check, so when it returns false neither
        // service is started.
        if (CoreBroadcastReceiver.b(context)) {
            if (AppPrefs.isBeaconEnabled(context) && CoreBroadcastReceiver.a(context)) {
                beaconController = BeaconController.getInstance();
                Context applicationContext = context.getApplicationContext();
                // From Android O onward the receiver path replaces a started service. Its context
                // comes from whichever connector PushConnector.instance holds now, not from the
                // applicationContext local above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    BeaconLocationReceiver receiver = BeaconLocationReceiver.a();
                    Context connectorContext = PushConnector.instance.contextRef.get();
                    Context appContext = connectorContext.getApplicationContext();
                    BeaconLocationReceiver.m = appContext;
                    BeaconLocationReceiver.c(connectorContext);
                    BeaconLocationReceiver.e();
                    receiver.f();
                    // Set to true once the receiver calls above return without throwing; nothing
                    // else here checks whether scanning actually began.
                    beaconController.running = true;
                } else {
                    try {
                        // Only start the service when the AltBeacon library is present
                        Class.forName("org.altbeacon.beacon.Beacon");
                        Intent intent = new Intent(applicationContext, BeaconLocationService.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The service is started and then bound with BIND_AUTO_CREATE through the
                        // controller's shared connection object, so the binding also keeps the
                        // service alive while it lasts.
                        applicationContext.startService(intent);
                        applicationContext.getApplicationContext().bindService(intent, (BeaconServiceConnection) beaconController.connection, Context.BIND_AUTO_CREATE);
                    } catch (SecurityException|ClassNotFoundException exception) {
                        Log2.d("BeaconServiceController", "Problem starting service");
                    }
                }
            }
            if (AppPrefs.isGeoEnabled(context)) {
                Context applicationContext = context.getApplicationContext();
                Intent intent = new Intent(applicationContext, GeoLocationService.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    // From Android O onward, geo tracking goes through LocationHelper, so the
                    // intent built above is used only on older versions. A SecurityException from
                    // either path is logged and then ignored.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        LocationHelper.getInstance();
                        LocationHelper.start(applicationContext);
                    } else {
                        applicationContext.startService(intent);
                    }
                } catch (SecurityException exception) {
                    Log2.d("a", "Problem starting service");
                }
            }
        }
    }

    /**
     * Writes the inbox, notification, permission and public-key values, plus several fixed false
     * or null entries, one preference at a time. Each write re-checks AppPrefs.isAvailable and
     * uses its own editor with apply(), so in-memory preferences change at once while disk writes
     * happen asynchronously. A null context skips only the weak reference update; whether the
     * writes run depends on AppPrefs.isAvailable alone.
     */
    public final void saveInboxSettings(Context context) {
        String text;
        if (context != null) {
            // Keeping just the application context, behind a WeakReference, avoids holding on to a
            // shorter-lived context passed in by the caller.
            PushConnector.applicationContextRef = new WeakReference(context.getApplicationContext());
        }
        boolean enabled = this.inboxEnabled;
        if (AppPrefs.isAvailable(context)) {
            U_2.y(AppPrefs.getPreferences(context), "SHARED_INBOX_ENABLED", enabled);
        }
        if (AppPrefs.isAvailable(context)) {
            U_2.x(AppPrefs.getPreferences(context), "SHARED_INBOX_ICON", null);
        }
        enabled = this.inboxBadgeEnabled;
        if (AppPrefs.isAvailable(context)) {
            U_2.y(AppPrefs.getPreferences(context), "SHARED_INBOX_BADGE_ENABLED", enabled);
        }
        if (AppPrefs.isAvailable(context)) {
            // Delivery receipts are written as false no matter what the fields hold. The custom
            // receipts string that follows comes from deliveryReceiptsCustom, which is empty by
            // default.
            U_2.y(AppPrefs.getPreferences(context), "SHARED_ENABLE_DELIVERY_RECEIPTS", false);
        }
        if (AppPrefs.isAvailable(context)) {
            android.content.SharedPreferences.Editor editor = AppPrefs.getPreferences(context).edit();
            editor.putString("SHARED_ENABLE_DELIVERY_RECEIPTS_CUSTOM", this.deliveryReceiptsCustom);
            editor.apply();
        }
        if (AppPrefs.isAvailable(context)) {
            android.content.SharedPreferences.Editor editor = AppPrefs.getPreferences(context).edit();
            editor.putInt("SHARED_INBOX_BADGE_BACKGROUND", this.inboxBadgeBackground);
            editor.apply();
        }
        if (AppPrefs.isAvailable(context)) {
            android.content.SharedPreferences.Editor editor = AppPrefs.getPreferences(context).edit();
            editor.putInt("SHARED_INBOX_BADGE_FOREGROUND", this.inboxBadgeForeground);
            editor.apply();
        }
        // Always written as false here; it does not follow logsEnabled, which saveSettings stores
        // separately under shared_logs_enabled.
        if (AppPrefs.isAvailable(context)) {
            U_2.y(AppPrefs.getPreferences(context), "SHARED_DEBUG_ENABLED", false);
        }
        text = this.notificationActivity;
        if (AppPrefs.isAvailable(context)) {
            U_2.x(AppPrefs.getPreferences(context), "SHARED_NOTIFICATION_ACTIVITY", text);
        }
        if (AppPrefs.isAvailable(context)) {
            U_2.x(AppPrefs.getPreferences(context), "SHARED_ICON", null);
        }
        if (AppPrefs.isAvailable(context)) {
            U_2.x(AppPrefs.getPreferences(context), "SHARED_WEAR_NOTIFICATION_BACKGROUND", null);
        }
        // geo_enabled and beacon_enabled are reset to false on every call, overwriting any earlier
        // true value.
        if (AppPrefs.isAvailable(context)) {
            SharedPreferences.Editor editor = AppPrefs.getPreferences(context).edit();
            editor.putBoolean("geo_enabled", false);
            editor.apply();
        }
        if (AppPrefs.isAvailable(context)) {
            SharedPreferences.Editor editor = AppPrefs.getPreferences(context).edit();
            editor.putBoolean("beacon_enabled", false);
            editor.apply();
        }
        enabled = this.requestPermissions;
        if (AppPrefs.isAvailable(context)) {
            android.content.SharedPreferences.Editor editor = AppPrefs.getPreferences(context).edit();
            editor.putBoolean("SHARED_REQUEST_PERMISSIONS", enabled);
            editor.apply();
        }
        HashSet value = this.publicKeys;
        if (AppPrefs.isAvailable(context)) {
            android.content.SharedPreferences.Editor editor = AppPrefs.getPreferences(context).edit();
            editor.putStringSet("SHARED_PUBLIC_KEYS", value);
            editor.apply();
        }
        if (!TextUtils.isEmpty(null) && AppPrefs.isAvailable(context)) {
            U_2.x(AppPrefs.getPreferences(context), "SHARED_INBOX_UNAVAILABLE_MESSAGE", null);
        }
        if (AppPrefs.isAvailable(context)) {
            U_2.y(AppPrefs.getPreferences(context), "SHARED_DEFAULT_GEO_XMPP", false);
        }
        if (AppPrefs.isAvailable(context)) {
            U_2.y(AppPrefs.getPreferences(context), "SHARED_DEFAULT_BEACON_XMPP", false);
        }
        // Dots default to true from the constructor, and this is the last value the method saves.
        enabled = this.notificationDotsEnabled;
        if (AppPrefs.isAvailable(context)) {
            android.content.SharedPreferences.Editor editor = AppPrefs.getPreferences(context).edit();
            editor.putBoolean("SHARED_NOTIFICATION_DOTS_ENABLED", enabled);
            editor.apply();
        }
    }

    /**
     * Writes the connection, location, beacon, batching, store-limit, logging and notification
     * values, then replaces PushConnector.instance with a new connector built from the same
     * context. Callers such as restore must therefore re-read PushConnector.instance after this
     * returns rather than keep an earlier reference.
     */
    public final void saveSettings(Context context) {
        boolean logsEnabled;
        String server;
        boolean tagBatchingVisible;
        boolean impBatchingVisible;
        if (AppPrefs.isAvailable(context)) {
            android.content.SharedPreferences.Editor editor = AppPrefs.getPreferences(context).edit();
            editor.putBoolean("gcm_enabled", this.gcmEnabled);
            editor.apply();
        }
        if (AppPrefs.isAvailable(context)) {
            android.content.SharedPreferences.Editor editor = AppPrefs.getPreferences(context).edit();
            editor.putBoolean("inapp_enabled", this.inappEnabled);
            editor.apply();
        }
        if (AppPrefs.isAvailable(context)) {
            U_2.y(AppPrefs.getPreferences(context), "low_power_geo", false);
        }
        if (AppPrefs.isAvailable(context)) {
            U_2.y(AppPrefs.getPreferences(context), "prompt_turn_location", false);
        }
        if (AppPrefs.isAvailable(context)) {
            U_2.y(AppPrefs.getPreferences(context), "low_power_beacons", false);
        }
        String senderId = this.fallbackSenderId;
        if (AppPrefs.isAvailable(context)) {
            android.content.SharedPreferences.Editor editor = AppPrefs.getPreferences(context).edit();
            editor.putString("fallback_sender_id", senderId);
            editor.apply();
        }
        // The int timeout is widened to long and saved with putLong, so 30 is stored as 30L and
        // must be read back with getLong.
        long locationTimeout = this.locationCheckTimeout;
        if (AppPrefs.isAvailable(context)) {
            android.content.SharedPreferences.Editor editor = AppPrefs.getPreferences(context).edit();
            editor.putLong("location_check_timeout", locationTimeout);
            editor.apply();
        }
        locationTimeout = this.locationUpdateTimeout;
        if (AppPrefs.isAvailable(context)) {
            android.content.SharedPreferences.Editor editor = AppPrefs.getPreferences(context).edit();
            editor.putLong("location_update_timeout", locationTimeout);
            editor.apply();
        }
        // The int distance is converted to float and saved with putFloat, so 500 is stored as
        // 500.0f. Reading it back with getInt would throw ClassCastException.
        float locationDistance = this.locationDistance;
        if (AppPrefs.isAvailable(context)) {
            android.content.SharedPreferences.Editor editor = AppPrefs.getPreferences(context).edit();
            editor.putFloat("location_distance", locationDistance);
            editor.apply();
        }
        if (AppPrefs.isAvailable(context)) {
            android.content.SharedPreferences.Editor editor = AppPrefs.getPreferences(context).edit();
            editor.putFloat("SHARED_BEACON_SCAN_TIME", this.beaconScanTime);
            editor.apply();
        }
        if (AppPrefs.isAvailable(context)) {
            android.content.SharedPreferences.Editor editor = AppPrefs.getPreferences(context).edit();
            editor.putFloat("SHARED_BEACON_SCAN_INTERVAL", this.beaconScanInterval);
            editor.apply();
        }
        if (AppPrefs.isAvailable(context)) {
            android.content.SharedPreferences.Editor editor = AppPrefs.getPreferences(context).edit();
            editor.putFloat("SHARED_BEACON_FOREGROUND_TIMEOUT", this.beaconForegroundTimeout);
            editor.apply();
        }
        if (AppPrefs.isAvailable(context)) {
            android.content.SharedPreferences.Editor editor = AppPrefs.getPreferences(context).edit();
            editor.putFloat("SHARED_BEACON_FOREGROUND_SCAN", this.beaconForegroundScan);
            editor.apply();
        }
        if (AppPrefs.isAvailable(context)) {
            android.content.SharedPreferences.Editor editor = AppPrefs.getPreferences(context).edit();
            editor.putFloat("SHARED_BEACON_BACKGROUND_TIMEOUT", this.beaconBackgroundTimeout);
            editor.apply();
        }
        if (AppPrefs.isAvailable(context)) {
            android.content.SharedPreferences.Editor editor = AppPrefs.getPreferences(context).edit();
            editor.putFloat("SHARED_BEACON_BACKGROUND_SCAN", this.beaconBackgroundScan);
            editor.apply();
        }
        if (AppPrefs.isAvailable(context)) {
            android.content.SharedPreferences.Editor editor = AppPrefs.getPreferences(context).edit();
            editor.putFloat("SHARED_BEACON_EXIT_DELAY", this.beaconExitDelay);
            editor.apply();
        }
        if (AppPrefs.isAvailable(context)) {
            U_2.y(AppPrefs.getPreferences(context), "SHARED_ATTRIBUTIONS_ENABLED", false);
        }
        // Encodes the batching type as a boolean: VISIBILITY becomes true and every other type
        // false. restore maps true back to VISIBILITY and false to INSTANT.
        tagBatchingVisible = this.tagBatching == HitStrategy$Type.VISIBILITY;
        if (AppPrefs.isAvailable(context)) {
            U_2.y(AppPrefs.getPreferences(context), "SHARED_PROPERTY_TAG_BATCHING", tagBatchingVisible);
        }
        impBatchingVisible = this.impBatching == HitStrategy$Type.VISIBILITY;
        if (AppPrefs.isAvailable(context)) {
            U_2.y(AppPrefs.getPreferences(context), "SHARED_PROPERTY_IMP_BATCHING", impBatchingVisible);
        }
        // All three store limits default to 1000, the same fallback restore uses when these keys
        // are absent.
        if (AppPrefs.isAvailable(context)) {
            android.content.SharedPreferences.Editor editor = AppPrefs.getPreferences(context).edit();
            editor.putInt("SHARED_TAG_STORE_LIMIT", this.tagStoreLimit);
            editor.apply();
        }
        if (AppPrefs.isAvailable(context)) {
            android.content.SharedPreferences.Editor editor = AppPrefs.getPreferences(context).edit();
            editor.putInt("SHARED_IMP_STORE_LIMIT", this.impStoreLimit);
            editor.apply();
        }
        if (AppPrefs.isAvailable(context)) {
            android.content.SharedPreferences.Editor editor = AppPrefs.getPreferences(context).edit();
            editor.putInt("SHARED_SESSION_STORE_LIMIT", this.sessionStoreLimit);
            editor.apply();
        }
        server = this.serverUrl;
        if (AppPrefs.isAvailable(context)) {
            U_2.x(AppPrefs.getPreferences(context), "server_url", server);
        }
        if (AppPrefs.isAvailable(context)) {
            android.content.SharedPreferences.Editor editor = AppPrefs.getPreferences(context).edit();
            editor.putString("server_app_key", this.appKey);
            editor.apply();
        }
        logsEnabled = this.logsEnabled;
        if (AppPrefs.isAvailable(context)) {
            U_2.y(AppPrefs.getPreferences(context), "shared_logs_enabled", logsEnabled);
        }
        if (AppPrefs.isAvailable(context)) {
            U_2.y(AppPrefs.getPreferences(context), "SHARED_ENCRYPTED_MESSAGES_ENABLED", false);
        }
        if (AppPrefs.isAvailable(context)) {
            U_2.y(AppPrefs.getPreferences(context), "shared_log_intents_enabled", false);
        }
        if (AppPrefs.isAvailable(context)) {
            U_2.y(AppPrefs.getPreferences(context), "SHARED_START_SESSION_ENABLED", false);
        }
        if (AppPrefs.isAvailable(context)) {
            U_2.y(AppPrefs.getPreferences(context), "SHARED_START_FOREGROUND_SESSION_ENABLED", false);
        }
        AppPrefs.sync(context);
        if (AppPrefs.isAvailable(context)) {
            U_2.y(AppPrefs.getPreferences(context), "SHARED_IMMEDIATE_PUSH_PROCESSING", false);
        }
        boolean showForegroundNotifications = this.showForegroundNotifications;
        if (AppPrefs.isAvailable(context)) {
            android.content.SharedPreferences.Editor editor = AppPrefs.getPreferences(context).edit();
            editor.putBoolean("SHARED_SHOW_FOREGROUND_NOTIFICATIONS", showForegroundNotifications);
            editor.apply();
        }
        String channelName = this.notificationChannelName;
        if (AppPrefs.isAvailable(context)) {
            U_2.x(AppPrefs.getPreferences(context), "SHARED_NOTIFICATION_CHANNEL_NAME", channelName);
        }
        if (AppPrefs.isAvailable(context)) {
            U_2.y(AppPrefs.getPreferences(context), "SHARED_INBOX_FULLSCREEN", false);
        }
        // Replaces any existing connector unconditionally, and later restore calls then return
        // early because this new instance is non-null.
        PushConnector.instance = new PushConnector(context);
    }
}
