// Stand-in for uCrop's GestureCropImageView (JitPack, not Maven Central), under the names the compiled code gives
// its members: the crop rectangle `s`, zooming to a scale `i`, scaling by a ratio `h`, cancelling animations `f`.
package com.yalantis.ucrop.view

import android.content.Context
import android.graphics.RectF
import android.widget.ImageView

open class GestureCropImageView(context: Context) : ImageView(context) {

    private var scale = 1f
    val s = RectF()

    fun getCurrentScale() = scale
    /**
     * Both limits are fixed here, while uCrop derives its minimum and maximum scale from the image
     * and the crop rectangle.
     */
    fun getMaxScale() = 10f
    fun getMinScale() = 1f
    fun i(scale: Float, x: Float, y: Float) { this.scale = scale }
    fun h(ratio: Float, x: Float, y: Float) { scale *= ratio }
    fun f() = Unit
    fun setImageToWrapCropBounds(animate: Boolean) = Unit
}
