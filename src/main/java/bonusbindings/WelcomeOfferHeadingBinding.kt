/*
 * Holds a welcome offer heading's views, a bonus label and an action button title, in a
 * LinearLayout root.
 */
package bonusbindings

import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

class WelcomeOfferHeadingBinding(
    override val root: LinearLayout,
    val bonusLabel: TextView,
    val actionButtonTitle: TextView,
) : ViewBinding
