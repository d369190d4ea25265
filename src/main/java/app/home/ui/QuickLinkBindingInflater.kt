/*
 * Inflates the quick-link item layout into ItemQuickLinkBinding. The root is inflated detached and
 * added to container only when asked. Each of its four required children is then found by ID, with
 * a NullPointerException naming the resource when one is missing. The companion holds the one
 * shared instance, whose constructor arguments describe ItemQuickLinkBinding.inflate as a
 * three-argument function reference.
 */
package app.home.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import callables.TriFunction
import com.makeramen.roundedimageview.RoundedImageView
import com.norrivia.home.R
import com.norrivia.home.databinding.ItemQuickLinkBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import views.ViewLookup

class QuickLinkBindingInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    TriFunction<LayoutInflater, ViewGroup?, Boolean, ItemQuickLinkBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): ItemQuickLinkBinding {
        val root = inflater.inflate(R.layout.item_quick_link, container, false)
        // Attaching here rather than in inflate keeps the returned root the inflated layout; a
        // null container with attachToParent true fails at !!.
        if (attachToParent) container!!.addView(root)
        // The banner must be a RoundedImageView; a plain ImageView with this ID throws
        // ClassCastException instead of the missing-view error.
        val ivQuickLinkBanner = ViewLookup.findChildView(root, R.id.iv_quick_link_banner)
                as RoundedImageView? ?: run {
            val resName = root.resources.getResourceName(R.id.iv_quick_link_banner)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val ivQuickLinkFavorite = ViewLookup.findChildView(root, R.id.iv_quick_link_favorite)
                as ImageView? ?: run {
            val resName = root.resources.getResourceName(R.id.iv_quick_link_favorite)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        val tvQuickLinkTitle = ViewLookup.findChildView(root, R.id.tv_quick_link_title)
                as TextView? ?: run {
            val resName = root.resources.getResourceName(R.id.tv_quick_link_title)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        // Kept as a plain View, so any view type with this ID is accepted.
        val viewFavouriteBackground = ViewLookup.findChildView(root, R.id.view_favourite_background)
                ?: run {
            val resName =
                root.resources.getResourceName(R.id.view_favourite_background)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        // Children are passed in the binding constructor's order after the root, which must be a
        // ConstraintLayout or the cast throws.
        return ItemQuickLinkBinding(
            (root as ConstraintLayout),
            ivQuickLinkBanner,
            ivQuickLinkFavorite,
            tvQuickLinkTitle,
            viewFavouriteBackground
        )
    }

    companion object {
        @JvmField
        val instance = QuickLinkBindingInflater(
            3, ItemQuickLinkBinding::class.java, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrivia/home/databinding/ItemQuickLinkBinding;",
            0
        )
    }
}
