/*
 * A view binding made of one title text view, which is also its root.
 */
package user.activation.databinding

import android.widget.TextView
import androidx.viewbinding.ViewBinding

class UserActivationBinding(@JvmField val titleView: TextView) : ViewBinding {
    override val root get() = titleView
}
