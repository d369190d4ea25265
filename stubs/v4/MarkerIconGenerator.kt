// Stand-in for android-maps-utils' IconGenerator, under the name the app's compiled code gives it: makes a marker
// image of a text, drawing its layout (a text view in a rotation layout) on a bitmap.
package v4

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.google.maps.android.ui.RotationLayout

class MarkerIconGenerator(context: Context) {

    /**
     * Starts with no background and has no rotation, unlike IconGenerator, which begins with its
     * default bubble style and can rotate the icon.
     */
    val rotationLayout = RotationLayout(context)

    var textView: TextView? = TextView(context).also { rotationLayout.addView(it) }

    fun setBackground(background: Drawable?) {
        rotationLayout.background = background
    }

    fun createIcon(text: CharSequence): Bitmap {
        textView?.text = text
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        rotationLayout.measure(unspecified, unspecified)
        val width = rotationLayout.measuredWidth.coerceAtLeast(1)
        val height = rotationLayout.measuredHeight.coerceAtLeast(1)
        rotationLayout.layout(0, 0, width, height)
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { rotationLayout.draw(Canvas(it)) }
    }
}
