/*
 * Reads the push SDK's settings from an encrypted preferences file. Every getter opens the file
 * again through getPreferences, and nothing is cached. The getters that take a nullable context
 * return their default when it is null, without opening the file.
 */
package core

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import logging.Log2

/**
 * The push SDK's preferences, in the encrypted preferences file [FILE].
 */
object AppPrefs {

    /**
     * The preferences file name; getPreferences passes it to every open.
     */
    const val FILE = "xtremepush_preferences"

    /**
     * The null check that the nullable-context getters rely on before they force the context with
     * !!.
     */
    @JvmStatic
    fun isAvailable(context: Context?): Boolean = context != null

    /**
     * Opens the file fresh on each call.
     */
    @JvmStatic
    fun getPreferences(context: Context): EncryptedSharedPreferences =
        EncryptedSharedPreferences.create(FILE, "_push_master_key_", context)

    @JvmStatic
    fun securePrefs(context: Context): EncryptedSharedPreferences = getPreferences(context)

    /** The app key of the push server, which the settings' first save writes. */
    @JvmStatic
    fun getStoredValue(context: Context): String? = getPreferences(context).getString("server_app_key", null)

    /**
     * With a null context this returns the default and never reads storage.
     */
    @JvmStatic
    fun getBoolean(context: Context?, key: String, default: Boolean): Boolean =
        if (isAvailable(context)) getPreferences(context!!).getBoolean(key, default) else default

    /**
     * The default comes before key here, the reverse of getBoolean's order, so callers must keep
     * the argument order right.
     */
    @JvmStatic
    fun getInt(context: Context?, default: Int, key: String): Int =
        if (isAvailable(context)) getPreferences(context!!).getInt(key, default) else default

    /**
     * False when the key was never stored.
     */
    @JvmStatic
    fun isBeaconEnabled(context: Context): Boolean = getBoolean(context, "beacon_enabled", false)

    /**
     * False when the key was never stored.
     */
    @JvmStatic
    fun isGeoEnabled(context: Context): Boolean = getBoolean(context, "geo_enabled", false)

    /** Applies the stored settings that take effect at once: the SDK's log. */
    @JvmStatic
    fun sync(context: Context) {
        // Sets a flag shared across the process, so the log switch holds until the next sync.
        Log2.enabled = getBoolean(context, "shared_logs_enabled", false)
    }
}
