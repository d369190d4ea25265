/*
 * Declares three callbacks, each of which receives a Drawable that may be null.
 */
package image

import android.graphics.drawable.Drawable

/** Told of an image load: its start (with the placeholder), its success and its failure. */
interface ImageTarget {
    fun onStart(drawable: Drawable?)

    fun onSuccess(drawable: Drawable?)

    fun onError(drawable: Drawable?)
}
