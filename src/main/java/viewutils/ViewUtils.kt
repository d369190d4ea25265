/*
 * Reads theme colours and a LayoutInflater from a view's context.
 */
package viewutils

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

object ViewUtils {

    /** The colour that the theme attribute [attr] of [view]'s context names. */
    @JvmStatic
    fun resolveColor(view: View, attr: Int): Int {
        val value = TypedValue().also { view.context.theme.resolveAttribute(attr, it, true) }
        // A non-zero resourceId means the attribute points at a colour resource; otherwise data
        // holds the colour itself.
        return if (value.resourceId != 0) view.context.getColor(value.resourceId) else value.data
    }

    @JvmStatic
    fun layoutInflater(view: View): LayoutInflater = LayoutInflater.from(view.context)
}
