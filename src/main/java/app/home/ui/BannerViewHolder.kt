/*
 * Binds one home banner row: the constructor inflates the binding into parent through
 * HomeBannerComposeBindingInflater.instance, and each bind sets new Compose content on the
 * binding's compose view from the banner state and this holder.
 */
package app.home.ui

import adapters.BindingViewHolder
import android.widget.FrameLayout
import bannerstate.BannerUiState
import com.norrivia.home.databinding.ItemHomeBannerComposeBinding
import composition.ComposableContent
import inflation.BindingInflation
import lambdas.BoundLambda

class BannerViewHolder(
    parent: FrameLayout,
    val onBannerClicked: Function1<*, *>,
) : BindingViewHolder<ItemHomeBannerComposeBinding, BannerUiState>(
    BindingInflation.inflate(parent, HomeBannerComposeBindingInflater.instance)!!
) {

    override fun bind(binding: ItemHomeBannerComposeBinding, data: BannerUiState) {
        binding.composeView.apply {
            return@apply setContent(
                ComposableContent(-247107689, true, BoundLambda(
                    data, 17, this@BannerViewHolder)
                )
            )
        }
    }

    companion object {
        const val BANNER_SPACING = 12f
    }
}
