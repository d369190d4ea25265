// Stand-in for androidx.core:core-ktx (an AAR, which Maven Central does not serve): toBitmap.
@file:JvmName("DrawableKt")

package androidx.core.graphics.drawable

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

/** This drawable drawn on a bitmap of its own size. */
fun Drawable.toBitmap(): Bitmap =
    Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888).also {
        // The bounds stay changed afterwards, while core-ktx restores the old ones.
        setBounds(0, 0, it.width, it.height)
        draw(Canvas(it))
    }
