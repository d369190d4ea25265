/*
 * bindBanner replaces the view's click listener with a DispatchingClickListener given this
 * navigator, 24 and the banner.
 */
package banners

import android.view.View
import bannermodels.BannerUiState
import ui.bindings.DispatchingClickListener

/** A screen that shows promo banners: a banner opens its page in the in-app browser. */
interface BannerNavigator {
    fun bindBanner(view: View, banner: BannerUiState) = view.setOnClickListener(DispatchingClickListener(this, 24, banner))
}
