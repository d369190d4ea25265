/*
 * Builds the user details views in code with the inflater's context. The flag goes into its own
 * container, and the container and the phone input are then added to a LinearLayout root.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.common.view.input.NorriviaPrefixedInputView
import userdetails.FlagView

/** The user details' views, made in code: the flag in its container and the phone input. */
class UserDetailsBinding(override val root: LinearLayout, val flagViewContainer: FrameLayout, val flagView: FlagView, val phoneInputView: NorriviaPrefixedInputView) :
    ViewBinding {

    companion object {
        @JvmStatic
        fun create(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): UserDetailsBinding {
            // Only the context is taken from the inflater; no layout is inflated.
            val c = inflater.context
            // The flag is wrapped in this container, so the root holds the container rather than
            // the flag.
            val container = FrameLayout(c)
            // The flag is added to its container while it is made, then the container and the
            // phone input go into root in that order, side by side in LinearLayout's default
            // horizontal orientation.
            return UserDetailsBinding(LinearLayout(c), container, FlagView(c).also(container::addView), NorriviaPrefixedInputView(c))
                .apply { listOf(flagViewContainer, phoneInputView).forEach(root::addView) }
        }
    }
}
