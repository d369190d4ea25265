/*
 * Two version lookups per service name; only the remote one takes a forceStaging flag.
 */
package common

import android.content.Context

/**
 * The versions of a Play services module: the one the device offers and the one the app holds (0 for none).
 */
interface ModuleVersions {
    fun getRemoteVersion(context: Context, service: String, forceStaging: Boolean): Int

    fun getLocalVersion(context: Context, service: String): Int
}
