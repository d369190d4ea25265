/*
 * Holds the CameraCallbacks it is built with, exposed as a plain Java field.
 */
package camera.engine

import camera.CameraCallbacks

class CameraEngine(@JvmField val callbacks: CameraCallbacks)
