/*
 * Holds the views of a welcome offer's usage row under a ConstraintLayout root: a divider, a
 * promotion icon, and the promotion's header and text.
 */
package bonusbindings

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

class WelcomeOfferUsageBinding(
    val divider: View,
    val promotionIcon: ImageView,
    val promotionHeader: TextView,
    val promotionText: TextView,
    override val root: ConstraintLayout,
) : ViewBinding
