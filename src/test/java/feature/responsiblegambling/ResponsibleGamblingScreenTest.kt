/*
 * Opens the responsible-play screen through the main activity's navigator, with the backend
 * replacement running. It checks the market's limit rows and their currency formatting, that the
 * user manager records a timestamp, and that the OK button closes the screen.
 */
package feature.responsiblegambling

import account.DefaultUserManager
import app.await
import app.openScreen
import app.user.UserManager
import backend.BackendServer
import com.norrivia.games.ui.main.MainActivity
import com.norrivia.games.visibleTexts
import com.norrivia.user.feature_account.databinding.FragmentPolandResponsibleGamblingBinding
import com.norrivia.user.navigation.UserScreenType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The responsible play screen, opened through the main activity's navigator, with the market's account config. */
@RunWith(RobolectricTestRunner::class)
class ResponsibleGamblingScreenTest {

    private val backend = BackendServer().startForApp()

    @After
    fun stop() = backend.close()

    @Test
    fun theLimitsShowInTheMarketsCurrencyAndOkLeaves() {
        // openScreen goes through the main activity's navigator and returns the fragment, so the
        // activity is the one hosting it.
        val screen = openScreen<ResponsibleGamblingFragment>(UserScreenType.RESPONSIBLE_PLAY)
        val activity = screen.requireActivity() as MainActivity
        // The binding is cast to the Poland layout, which this market's account config has the
        // screen use.
        val binding = screen.binding as FragmentPolandResponsibleGamblingBinding
        // The submit text is filled once the config has loaded, so waiting for it keeps the checks
        // below from reading empty rows.
        await { binding.submitButton.text.isNotEmpty() }

        assertTrue(binding.descriptionView.text.contains("tap OK, I UNDERSTAND to confirm"))
        // Each row shows only its label and its value. Amounts are grouped with commas, carry two
        // decimals and end in RSD, as in "250,000.00 RSD".
        assertEquals(listOf("Daily playing time", "18h"), binding.gameLimitDaily.root.visibleTexts())
        assertEquals(listOf("Monthly deposits", "250,000.00 RSD"), binding.depositLimitMonthly.root.visibleTexts())
        assertEquals(listOf("Monthly stakes", "1,500,000.00 RSD"), binding.amountLimitMonthly.root.visibleTexts())
        // Only the monthly stake row is selected, not the daily one.
        assertTrue(binding.amountLimitMonthly.limitLayout.isSelected && !binding.amountLimitDaily.limitLayout.isSelected)
        // Opening the screen has stored a timestamp in the user manager's subject.
        assertNotNull((GlobalContext.get().get<UserManager>() as DefaultUserManager).timestampSubject.value)

        // OK pops the screen, so the navigator is left with no current fragment.
        binding.submitButton.performClick()
        assertNull(activity.getMasterNavigationController().currentFragment)
    }
}
