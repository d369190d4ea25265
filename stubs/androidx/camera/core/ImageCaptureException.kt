// Stand-in for CameraX's ImageCaptureException (androidx.camera, an AAR that Maven Central does not serve).
package androidx.camera.core

/**
 * This version carries only a cause, while CameraX's also carries an error code and message.
 */
class ImageCaptureException(cause: Throwable) : Exception(cause)
