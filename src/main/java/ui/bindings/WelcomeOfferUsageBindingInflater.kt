/*
 * Inflates the welcome-offer usage row into a WelcomeOfferUsageBinding, adding the root to parent
 * only when the third argument is true. Required children are looked up one by one. missingId
 * advances before each lookup, so the NullPointerException names the first one absent.
 */
package ui.bindings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bonusbindings.WelcomeOfferUsageBinding
import callbacks.BindingInflater
import com.norrivia.user.feature_bonus.R
import kotlin.jvm.internal.FunctionReferenceImpl
import views.ViewLookup

object WelcomeOfferUsageBindingInflater : FunctionReferenceImpl(3, WelcomeOfferUsageBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrivia/user/feature_bonus/databinding/ItemAvailableWelcomeOfferPromotionBonusUsageBinding;", 0), BindingInflater {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        val inflater = p0 as LayoutInflater
        val parent = p1 as ViewGroup?
        val attachToParent = p2 as Boolean
        val root = inflater.inflate(R.layout.item_available_welcome_offer_promotion_bonus_usage, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        var missingId = R.id.divider
        // divider is kept as a plain View with no cast, so a view of any type with that id is
        // accepted.
        val divider = ViewLookup.findChildView(root, R.id.divider)
        if (divider != null) {
            missingId = R.id.promotionHeader
            val promotionHeader = ViewLookup.findChildView(root, R.id.promotionHeader) as TextView?
            if (promotionHeader != null) {
                missingId = R.id.promotionIcon
                val promotionIcon = ViewLookup.findChildView(root, R.id.promotionIcon) as ImageView?
                if (promotionIcon != null) {
                    missingId = R.id.promotionIndicator
                    // promotionIndicator must exist but is not stored in the binding.
                    if ((ViewLookup.findChildView(root, R.id.promotionIndicator) as ImageView?) != null) {
                        missingId = R.id.promotionText
                        val promotionText = ViewLookup.findChildView(root, R.id.promotionText) as TextView?
                        if (promotionText != null) {
                            // The root must be a ConstraintLayout for this cast to succeed.
                            return WelcomeOfferUsageBinding(divider, promotionIcon, promotionHeader, promotionText, root as ConstraintLayout)
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, a layout lacking promotionIcon
        // reports that id's resource name.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
}
