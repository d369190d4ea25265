/*
 * Keeps whatever state updateState last received, which outside code can read but not set;
 * toPainter returns the drawable itself.
 */
package imageloading

import android.graphics.drawable.Drawable

/** An image view's painter: what it draws, by the load's state. */
class ImagePainterController {

    var state: Any? = null
        private set

    fun toPainter(drawable: Drawable): Any = drawable

    fun updateState(state: Any) {
        this.state = state
    }
}
