/*
 * A Runnable holding a processor, an image and kind; running does nothing.
 */
package tasks

import imaging.CloseableImage
import imaging.ImageProcessor

class ProcessorTask(val processor: ImageProcessor, val kind: Int, val image: CloseableImage) : Runnable {
    override fun run() = Unit
}
