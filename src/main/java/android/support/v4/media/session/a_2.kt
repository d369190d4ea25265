package android.support.v4.media.session

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap

object a_2 {

    /** Whether the app may read the device's location, precisely or roughly; a null [context] may not. */
    @JvmStatic
    fun h0(context: Context?): Boolean = context != null && listOf(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    ).any { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }

    /** The bytes that [bitmap]'s pixels take. */
    @JvmStatic
    fun Y(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
