package imageprocessing

/**
 * Resizes images to fit [targetSize] pixels.
 */
class BitmapResizer(val targetSize: Int)
