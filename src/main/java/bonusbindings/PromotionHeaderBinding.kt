/*
 * Holds a promotion header's views under a ConstraintLayout root. There are two icons and two
 * texts, one of each for the action button and for the title.
 */
package bonusbindings

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

class PromotionHeaderBinding(
    val actionButtonIcon: ImageView,
    val headerTitleIcon: ImageView,
    val actionButtonTitle: TextView,
    val headerTitle: TextView,
    override val root: ConstraintLayout,
) : ViewBinding
