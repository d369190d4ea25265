/*
 * A plain View whose only setup is a fixed background colour, set when it is made.
 */
package placeholder

import android.content.Context
import android.view.View

/** A grey block that stands for content still loading. */
class PlaceholderView(context: Context) : View(context) {
    init {
        setBackgroundColor(0xFFE0E0E0.toInt())
    }
}
