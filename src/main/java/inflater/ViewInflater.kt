/*
 * Takes the LayoutInflater from the parent's context, so the parent's theme applies to the
 * inflated view.
 */
package inflater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ViewInflater {

    /** The view of [layout] inflated with [parent]'s layout params, attached to it when [attach] is set. */
    @JvmStatic
    fun inflate(parent: ViewGroup, layout: Int, attach: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layout, parent, attach)
}
