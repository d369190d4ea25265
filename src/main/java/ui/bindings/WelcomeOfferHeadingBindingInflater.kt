/*
 * Inflates the welcome-offer heading layout into a WelcomeOfferHeadingBinding, attaching it to
 * parent only when the third argument is true. The two required text views are found in order, and
 * missingId names whichever is missing first in the thrown NullPointerException.
 */
package ui.bindings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import bonusbindings.WelcomeOfferHeadingBinding
import callbacks.BindingInflater
import com.norrivia.user.feature_bonus.R
import kotlin.jvm.internal.FunctionReferenceImpl
import views.ViewLookup

object WelcomeOfferHeadingBindingInflater : FunctionReferenceImpl(3, WelcomeOfferHeadingBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrivia/user/feature_bonus/databinding/ItemAvailableWelcomeOfferPromotionBonusHeadingBinding;", 0), BindingInflater {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        val inflater = p0 as LayoutInflater
        val parent = p1 as ViewGroup?
        val attachToParent = p2 as Boolean
        val root = inflater.inflate(R.layout.item_available_welcome_offer_promotion_bonus_heading, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        var missingId = R.id.bonusLabel
        val bonusLabel = ViewLookup.findChildView(root, R.id.bonusLabel) as TextView?
        if (bonusLabel != null) {
            missingId = R.id.actionButtonTitle
            val actionButtonTitle = ViewLookup.findChildView(root, R.id.actionButtonTitle) as TextView?
            if (actionButtonTitle != null) {
                // Returns only when both views exist, and the root must be a LinearLayout for this
                // cast to succeed.
                return WelcomeOfferHeadingBinding(root as LinearLayout, bonusLabel, actionButtonTitle)
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
}
