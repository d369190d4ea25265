/*
 * Drives the exclusion screen end to end against the backend replacement. Each submit opens the
 * screen for one exclusion type, picks an option, confirms in the dialog and waits for the done
 * notice. The test then reads the backend's Exclusions state to check what was stored. A refused
 * exclusion must stop loading, show its notice and store nothing more.
 */
package feature.responsiblegambling.exclusion

import app.await
import app.idle
import app.openScreen
import app.signIn
import backend.BackendServer
import backend.Exclusions
import com.norrivia.games.ui.main.MainActivity
import com.norrivia.games.visibleTexts
import com.norrivia.user.feature.responsiblegambling.exclusion.models.ExclusionArgsData
import com.norrivia.user.feature.responsiblegambling.exclusion.models.ExclusionType
import com.norrivia.user.navigation.UserScreenType
import databinding.ExclusionViewBinding
import dialogviews.DialogConfirmBinding
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The exclusion screen and its confirm dialog, opened through the main activity's navigator, against the backend. */
@RunWith(RobolectricTestRunner::class)
class ExclusionScreenTest {

    private val backend = BackendServer().startForApp()
    /**
     * The Exclusions state belongs to this test's backend, and the factory creates it the first
     * time it is asked for.
     */
    private val exclusions = backend.state(Exclusions::class.java) { Exclusions() }

    @After
    fun stop() = backend.close()

    @Test
    fun eachExclusionIsConfirmedInTheDialogThenSentToTheBackend() {
        // signIn logs in against the backend and returns the user id the stored exclusions must
        // carry.
        val userId = signIn(backend)
        assertTrue(submit(ExclusionType.TIME_OUT, "24 hours").startsWith("You will not be able to play until "))
        val timeOut = exclusions.active.single()
        assertEquals("TIME_OUT" to userId, timeOut.type to timeOut.accountId)
        // The end is computed on the screen before the test computes its own, so it may fall up to
        // a minute earlier. For example, 30 seconds earlier gives -30000, which is inside the
        // range.
        assertTrue(timeOut.endDate!! - DateTime.now().plusHours(24).millis in -60_000L..0L)

        // A six-month self-exclusion shows its end date in dd.MM.yyyy form in the dialog.
        assertTrue(submit(ExclusionType.SELF_EXCLUSION, "6 months").contains(DateTime.now().plusMonths(6).toString("dd.MM.yyyy")))
        assertEquals("You will not be able to play again.", submit(ExclusionType.SELF_EXCLUSION, "For good"))
        // A permanent self-exclusion is stored with a null end date.
        assertEquals("SELF_EXCLUSION" to null, exclusions.active.last().let { it.type to it.endDate })

        // Account closure needs a typed reason, so the option "Another reason" comes with the text
        // "Moving abroad".
        assertEquals("Your account will be closed.", submit(ExclusionType.ACCOUNT_CLOSURE, "Another reason", "Moving abroad"))
        assertEquals(listOf(userId), exclusions.closed)
    }

    @Test
    fun aRefusedExclusionEndsLoadingAndTellsTheUser() {
        // An open-ended self-exclusion already exists, so the shorter one that follows is refused.
        exclusions.add(signIn(backend), "SELF_EXCLUSION", null)
        submit(ExclusionType.SELF_EXCLUSION_AS_TIME_OUT, "1 month", done = "You already have an exclusion that lasts longer.")
        // The refusal leaves the backend with only the exclusion added before it.
        assertEquals(1, exclusions.active.size)
    }

    /**
     * Opens the screen for [type], picks [option] (typing [text] when asked), confirms in the dialog and waits for
     * the notice [done]; gives what the dialog said.
     */
    private fun submit(type: ExclusionType, option: String, text: String? = null, done: String? = null): String {
        // The type travels in ExclusionArgsData, so each call opens a fresh screen for that
        // exclusion.
        val screen = openScreen<ExclusionView>(UserScreenType.RESPONSIBLE_GAMBLING_EXCLUSION, ExclusionArgsData(type))
        val activity = screen.requireActivity() as MainActivity
        val binding = screen.binding as ExclusionViewBinding
        // Options arrive asynchronously. The submit button stays disabled until one is picked and
        // any text it needs is entered.
        await { binding.options.childCount > 0 }
        assertFalse(binding.submitButton.isEnabled)
        (0 until binding.options.childCount).map { binding.options.getChildAt(it) }.first { it.visibleTexts() == listOf(option) }.performClick()
        // The text is typed after the option is chosen, because the option may be what asks for
        // it.
        text?.let { binding.text.setText(it) }
        await { binding.submitButton.isEnabled }

        binding.submitButton.performClick()
        // idle runs pending main-looper work so the confirm dialog is on the navigator before it
        // is read.
        idle()
        val dialog = activity.getMasterNavigationController().currentFragment as ExclusionDialog
        val said = (dialog.binding as DialogConfirmBinding).dialogDescription.text.toString()
        (dialog.binding as DialogConfirmBinding).dialogPositiveButton.performClick()
        // Without a done argument, the notice is the string resource named after the type.
        // TIME_OUT, for example, becomes label_exclusion_done_time_out.
        val expected = done ?: activity.getString(activity.resources.getIdentifier("label_exclusion_done_${type.name.lowercase()}", "string", activity.packageName))
        await { activity.visibleTexts().contains(expected) }
        // Loading ends on success and on refusal alike.
        assertFalse(binding.submitButton.isLoading())
        // Back closes the screen, so the next submit starts from an empty navigator.
        activity.onBackPressed()
        assertNull(activity.getMasterNavigationController().currentFragment)
        return said
    }
}
