/*
 * Inflates the home guest-banner item layout and wraps it in ItemHomeGuestBannerBinding. invoke
 * inflates the layout detached and attaches it to container only when asked. It then looks up each
 * required child by ID, throwing NullPointerException that names the resource of the first one
 * missing, and builds the binding. The single shared instance carries function-reference metadata
 * for ItemHomeGuestBannerBinding.inflate.
 */
package app.home.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import callables.TriFunction
import com.norrivia.home.R
import com.norrivia.home.databinding.ItemHomeGuestBannerBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import views.ViewLookup

class HomeGuestBannerBindingInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    TriFunction<LayoutInflater, ViewGroup?, Boolean, ItemHomeGuestBannerBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): ItemHomeGuestBannerBinding {
        // Inflating with attach false and attaching by hand below keeps the returned view as the
        // layout's root rather than container; container, if given, still supplies the layout
        // params.
        val root = inflater.inflate(R.layout.item_home_guest_banner, container, false)
        // attachToParent true with a null container throws NullPointerException at !!.
        if (attachToParent) container!!.addView(root)
        // Only a missing view reaches the throw; a view of another type makes the cast throw
        // ClassCastException.
        val cardGuestBannerText = ViewLookup.findChildView(root, R.id.card_guest_banner_text)
                as TextView? ?: run {
            val resName = root.resources.getResourceName(R.id.card_guest_banner_text)
            // The message carries the full resource name, of the form
            // package:id/card_guest_banner_text.
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val cardGuestBannerDismiss = ViewLookup.findChildView(root, R.id.card_guest_banner_dismiss)
                as ImageView? ?: run {
            val resName = root.resources.getResourceName(R.id.card_guest_banner_dismiss)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val hotspotGuestBannerBottom = ViewLookup.findChildView(root, R.id.hotspot_guest_banner_bottom)
                ?: run {
            val resName = root.resources.getResourceName(R.id.hotspot_guest_banner_bottom)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val ivGuestBannerPromotionIcon = ViewLookup.findChildView(root, R.id.iv_guest_banner_promotion_icon)
                as ImageView? ?: run {
            val resName = root.resources.getResourceName(R.id.iv_guest_banner_promotion_icon)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val tvGuestBannerPromotionText = ViewLookup.findChildView(root, R.id.tv_guest_banner_promotion_text)
                as TextView? ?: run {
            val resName =
                root.resources.getResourceName(R.id.tv_guest_banner_promotion_text)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return ItemHomeGuestBannerBinding(
            (root as ConstraintLayout),
            cardGuestBannerText,
            hotspotGuestBannerBottom,
            tvGuestBannerPromotionText
        )
    }

    companion object {
        @JvmField
        val instance = HomeGuestBannerBindingInflater(
            3, ItemHomeGuestBannerBinding::class.java, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrivia/home/databinding/ItemHomeGuestBannerBinding;",
            0
        )
    }
}
