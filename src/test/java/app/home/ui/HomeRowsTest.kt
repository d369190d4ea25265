/*
 * Inflates the home screen's guest banner and quick-link rows into a content frame on a plain
 * activity and checks which texts end up visible. It also binds a banner view holder and checks
 * its title, its image tag, and that a tap hands the bound banner to the click callback.
 */
package app.home.ui

import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import bannerstate.BannerUiState
import com.norrivia.games.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeRowsTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val parent = FrameLayout(activity).also(activity::setContentView)
    private val inflater = LayoutInflater.from(parent.context)

    @Test
    fun theGuestBannerRowShowsItsTexts() {
        // Passing true attaches the inflated row to parent, which visibleTexts then walks.
        val binding = HomeGuestBannerBindingInflater.instance(inflater, parent, true)
        assertEquals(listOf("Log in to play", "Join now and get a welcome bonus"), parent.visibleTexts())
        assertEquals(binding.tvGuestBannerPromotionText, parent.findViewById(com.norrivia.home.R.id.tv_guest_banner_promotion_text))
    }

    @Test
    fun theQuickLinkRowShowsItsTitle() {
        val binding = QuickLinkBindingInflater.instance(inflater, parent, true)
        binding.tvQuickLinkTitle.text = "Roulette"
        assertEquals(listOf("Roulette"), parent.visibleTexts())
    }

    @Test
    fun aBannerRowShowsItsTitleAndImageAndATapReachesOnBannerClicked() {
        val clicked = mutableListOf<BannerUiState>()
        // The lambda records every banner it receives, so a single entry proves one tap gives one
        // callback.
        val holder = BannerViewHolder(parent, { banner: BannerUiState -> clicked += banner })
        val banner = BannerUiState("Summer cup", "https://cdn/summer.png", "https://x/summer")
        holder.bind(banner)
        parent.addView(holder.itemView)
        // The card is the compose view's first child, a LinearLayout whose first child is the
        // image.
        val card = holder.binding.composeView.getChildAt(0) as LinearLayout
        assertEquals(listOf("Summer cup"), card.visibleTexts())
        // The image view carries the banner's image URL in its tag.
        assertEquals("https://cdn/summer.png", (card.getChildAt(0) as ImageView).tag)
        card.performClick()
        assertEquals(listOf(banner), clicked)
    }
}
