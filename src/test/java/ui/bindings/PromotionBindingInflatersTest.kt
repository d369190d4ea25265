/*
 * Checks, under Robolectric, that three binding inflaters build their rows attached to one
 * FrameLayout, which is the content view of a freshly set-up activity. Each test sets texts on the
 * binding's views and then reads the texts the parent shows through visibleTexts. The texts the
 * row already holds, such as Choose, are expected after the ones set.
 */
package ui.bindings

import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout
import bonusbindings.PromotionHeaderBinding
import bonusbindings.WelcomeOfferHeadingBinding
import bonusbindings.WelcomeOfferUsageBinding
import com.norrivia.games.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PromotionBindingInflatersTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity. setup() takes
     * it through creation and resume before any view is inflated.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The parent becomes the activity's content view, so the inflated rows sit in the activity's
     * view hierarchy.
     */
    private val parent = FrameLayout(activity).also(activity::setContentView)
    private val inflater = LayoutInflater.from(parent.context)

    @Test
    fun thePromotionHeaderRowInflatesIntoItsParentAndShowsItsTexts() {
        // Passing true as the third argument attaches the root to parent, which the assertSame
        // below confirms. The cast pins the result to PromotionHeaderBinding.
        val binding = PromotionHeaderBindingInflater(inflater, parent, true) as PromotionHeaderBinding
        binding.headerTitle.text = "Spring boost"
        assertSame(parent, binding.root.parent)
        // Only the title was set here, so Choose is text the row brings itself.
        assertEquals(listOf("Spring boost", "Choose"), parent.visibleTexts())
    }

    @Test
    fun theWelcomeOfferHeadingRowShowsItsLabelAndButton() {
        val binding = WelcomeOfferHeadingBindingInflater(inflater, parent, true) as WelcomeOfferHeadingBinding
        binding.bonusLabel.text = "Sport bonus"
        assertEquals(listOf("Sport bonus", "Choose"), parent.visibleTexts())
    }

    @Test
    fun theWelcomeOfferUsageRowShowsItsHeaderAndText() {
        val binding = WelcomeOfferUsageBindingInflater(inflater, parent, true) as WelcomeOfferUsageBinding
        binding.promotionHeader.text = "Pre-match"
        binding.promotionText.text = "Any match"
        assertEquals(listOf("Pre-match", "Any match"), parent.visibleTexts())
        // Checks that the divider keeps the id from the bonus feature's resources.
        assertEquals(com.norrivia.user.feature_bonus.R.id.divider, binding.divider.id)
    }
}
