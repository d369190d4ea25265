/*
 * Builds the promo banner row's view binding by hand. It inflates the layout, attaches it if
 * asked, finds its ComposeView and wraps the two together. A single shared instance serves all
 * callers, since the inflater holds no state.
 */
package app.home.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import callables.TriFunction
import com.norrivia.home.R
import com.norrivia.home.databinding.ItemHomeBannerComposeBinding
import views.ViewLookup

/**
 * Inflates item_home_banner_compose, the promo banner row, and builds its binding.
 */
class HomeBannerComposeBindingInflater private constructor() :
    TriFunction<LayoutInflater, ViewGroup?, Boolean, ItemHomeBannerComposeBinding> {

    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ItemHomeBannerComposeBinding {
        // Inflating with attachToParent false returns the layout's own root rather than the
        // container, so the root can be cast and bound, and attaching is done by hand below.
        val root = inflater.inflate(R.layout.item_home_banner_compose, container, false)
        // A null container combined with attachToParent true throws NullPointerException here.
        if (attachToParent) container!!.addView(root)
        // A missing view fails at once with the id's resource name, and a view of another type
        // throws ClassCastException from the cast.
        val composeView = ViewLookup.findChildView(root, R.id.composeView) as ComposeView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.composeView))
        // The layout's root must be a FrameLayout, or this cast throws.
        return ItemHomeBannerComposeBinding(root as FrameLayout, composeView)
    }

    companion object {
        @JvmField
        val instance = HomeBannerComposeBindingInflater()
    }
}
