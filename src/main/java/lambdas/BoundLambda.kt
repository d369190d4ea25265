/*
 * Draws a banner card. The captured data is read as the banner state, and the owner as the view
 * holder whose click handler a tap calls with that banner.
 */
package lambdas

import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.home.ui.BannerViewHolder
import bannerstate.BannerUiState
import coil.compose.AsyncImage

/**
 * Composable bodies of the compiled code that capture a value and their owner, told apart by [id]. 17 (the one the
 * app has): a home promo banner, its image and title on a card whose tap hands the banner to the holder's
 * onBannerClicked.
 */
class BoundLambda(private val data: Any?, private val id: Int, private val owner: Any?) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Both casts run on every composition and throw if data or owner has another type,
        // whatever the id.
        val banner = data as BannerUiState
        // The handler's result is ignored; only the call matters.
        val onClick = (owner as BannerViewHolder).onBannerClicked as (BannerUiState) -> Any?
        Card({ onClick(banner) }, composer, 0) { content, _ ->
            AsyncImage(banner.imageUrl, banner.title, content, 0)
            // The title goes to the image as well as to the text, so both use the same string.
            Text(banner.title, content, 0)
        }
    }
}
