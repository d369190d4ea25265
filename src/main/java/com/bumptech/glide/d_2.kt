/*
 * Stateless helpers for a navigation listener, a preferences-store file and bitmap scaling.
 */
package com.bumptech.glide

import android.content.Context
import android.graphics.Bitmap
import files.StoreFiles
import listener.BackStackListener
import navigation.NavigationController
import navigation.NavigationTransitionListener
import java.io.File

object d_2 {

    /**
     * The transition listener of a controller: its container shows only while it holds a screen.
     */
    @JvmStatic
    fun o(controller: NavigationController): NavigationTransitionListener = BackStackListener(3, controller)

    /** The file of the preferences store [name]. */
    @JvmStatic
    fun y(context: Context, name: String): File = StoreFiles.fileFor(context, "$name.preferences_pb")

    /** [bitmap] scaled to [size] pixels on its longer side, its sides in proportion. */
    @JvmStatic
    fun L(bitmap: Bitmap, size: Int): Bitmap {
        // The scale fits the longer side to size: 400×200 at size 100 gives 0.25, so the result is
        // 100×50.
        val scale = size.toFloat() / maxOf(bitmap.width, bitmap.height)
        // Sides are truncated but kept at least 1 pixel, so 1000×2 at size 100 becomes 100×1.
        return Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true)
    }
}
