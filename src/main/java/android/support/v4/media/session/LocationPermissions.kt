/*
 * Answers, for Java and Kotlin callers alike, whether this app holds either location permission. A
 * grant of fine or coarse location alone is enough to return true.
 */
package android.support.v4.media.session

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

object LocationPermissions {

    /** Whether the app may read the device's location, precisely or roughly; a null [context] may not. */
    @JvmStatic
    fun isGranted(context: Context?): Boolean = context != null && listOf(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    ).any { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
}
