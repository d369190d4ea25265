/*
 * Holds a camera view's logger and view, plus a mutable openedCamera that stays null until it is
 * assigned.
 */
package camera

/** The camera view's callbacks: its [logger], its [view], and the capabilities of the camera it last opened. */
class CameraCallbacks(@JvmField val logger: Any, @JvmField val view: Any) {
    var openedCamera: CameraCapabilities? = null
}
