// Stand-in for AndroidX core's ContextCompat (an AAR not served by Maven Central), under the name the app's compiled
// code gives it: a drawable of the app's resources.
package compat

import android.content.Context
import android.graphics.drawable.Drawable

object DrawableLoader {
    @JvmStatic
    fun load(context: Context, id: Int): Drawable? = context.getDrawable(id)
}
