/*
 * Opens the deposit eligibility dialog with a message argument and checks its two buttons through
 * EventBus.subject. Continue publishes true and closes the dialog. Close only closes it,
 * publishing nothing. Each test observer subscribes before the click so any value the click sends
 * is caught.
 */
package app.ui

import app.openScreen
import app.topScreen
import com.norrivia.games.ui.main.MainActivity
import com.norrivia.games.visibleTexts
import com.norrivia.user.feature.money.dialog.eligibility.model.MoneyTransferEligibilityDialogArgsData
import com.norrivia.user.navigation.UserDialogScreenType
import dialogviews.DialogConfirmBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The deposit-eligibility screen's buttons, on the screen opened through the main activity's navigator. */
@RunWith(RobolectricTestRunner::class)
class DepositEligibilityScreenTest {

    private fun open() = openScreen<DepositEligibilityScreen>(
        UserDialogScreenType.MONEY_TRANSFER_ELIGIBILITY_DIALOG, MoneyTransferEligibilityDialogArgsData("Deposits over 500 need a check."),
    )

    @Test
    fun confirmPublishesTrueAndCloses() {
        val screen = open()
        val activity = screen.activity as MainActivity
        val binding = screen.binding as DialogConfirmBinding
        // The message from the args appears as the body, between the title and the buttons.
        assertEquals(listOf("Before you deposit", "Deposits over 500 need a check.", "Continue", "Close"), binding.root.visibleTexts())
        val answers = EventBus.subject.test()
        binding.dialogPositiveButton.performClick()
        answers.assertValues(true)
        // The dialog is no longer on top right after the click, with no wait.
        assertFalse(topScreen(activity) is DepositEligibilityScreen)
    }

    @Test
    fun closeOnlyCloses() {
        val screen = open()
        val activity = screen.activity as MainActivity
        val answers = EventBus.subject.test()
        (screen.binding as DialogConfirmBinding).dialogNegativeButton.performClick()
        // Close publishes neither true nor false.
        answers.assertNoValues()
        assertFalse(topScreen(activity) is DepositEligibilityScreen)
    }
}
