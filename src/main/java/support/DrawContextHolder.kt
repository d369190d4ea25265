/*
 * The canvas is fixed; only the packed size changes, through updateSize.
 */
package support

import android.graphics.Canvas

/** A drawing's canvas and its size (packed width and height). */
class DrawContextHolder(private val canvas: Canvas, private var size: Long) {
    fun canvas() = canvas
    fun size() = size
    fun updateSize(newSize: Long) {
        size = newSize
    }
}
