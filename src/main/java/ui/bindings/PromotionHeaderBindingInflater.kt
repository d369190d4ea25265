/*
 * Inflates the available-promotion header layout into a PromotionHeaderBinding through the
 * three-argument BindingInflater call. The layout is always inflated detached and is added to
 * parent only when the flag is true. Each required child is then looked up in a fixed order, and
 * missingId tracks the one being checked, so the thrown NullPointerException names the first view
 * not found.
 */
package ui.bindings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import bonusbindings.PromotionHeaderBinding
import callbacks.BindingInflater
import com.norrivia.user.feature_bonus.R
import kotlin.jvm.internal.FunctionReferenceImpl
import views.ViewLookup

object PromotionHeaderBindingInflater : FunctionReferenceImpl(3, PromotionHeaderBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrivia/user/feature_bonus/databinding/ItemAvailablePromotionHeaderBinding;", 0), BindingInflater {
    /**
     * The arguments are the inflater, a nullable parent and the attach flag. A true flag with a
     * null parent fails on the non-null assertion.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        val inflater = p0 as LayoutInflater
        val parent = p1 as ViewGroup?
        val attachToParent = p2 as Boolean
        val root = inflater.inflate(R.layout.item_available_promotion_header, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        var missingId = R.id.actionButtonIcon
        val actionButtonIcon = ViewLookup.findChildView(root, R.id.actionButtonIcon) as ImageView?
        if (actionButtonIcon != null) {
            missingId = R.id.actionButtonTitle
            val actionButtonTitle = ViewLookup.findChildView(root, R.id.actionButtonTitle) as TextView?
            if (actionButtonTitle != null) {
                missingId = R.id.actionContainer
                // actionContainer is only checked for presence and is not passed to the binding.
                if ((ViewLookup.findChildView(root, R.id.actionContainer) as CardView?) != null) {
                    missingId = R.id.headerTitle
                    val headerTitle = ViewLookup.findChildView(root, R.id.headerTitle) as TextView?
                    if (headerTitle != null) {
                        missingId = R.id.headerTitleIcon
                        val headerTitleIcon = ViewLookup.findChildView(root, R.id.headerTitleIcon) as ImageView?
                        if (headerTitleIcon != null) {
                            // The layout root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            return PromotionHeaderBinding(actionButtonIcon, headerTitleIcon, actionButtonTitle, headerTitle, root as ConstraintLayout)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
}
