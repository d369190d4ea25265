/*
 * Posted to run on the view's thread, it records the given capabilities as the callbacks' opened
 * camera and does nothing else.
 */
package runnables

import camera.CameraCallbacks
import camera.CameraCapabilities

/** Tells [callbacks] of a camera event on the view's thread ([kind] 11: the camera with [options] opened). */
class CameraRunnable(private val callbacks: CameraCallbacks, private val options: CameraCapabilities, private val flag: Boolean, private val kind: Int) : Runnable {
    override fun run() {
        callbacks.openedCamera = options
    }
}
