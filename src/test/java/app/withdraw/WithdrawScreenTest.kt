/*
 * Runs the withdraw screen through the main activity's navigator in Robolectric, against a local
 * backend replacement whose Wallet state each test sets up or reads back. open() waits until the
 * transfer-method sections exist, section() finds one by its MoneyTransferType tag, and type()
 * enters an amount and idles the looper so validation has run before any assertion. Each test then
 * clicks a Confirm button and waits for the result the server round trip produces asynchronously:
 * a new balance text, a shown error, or the wallet's recorded transactions.
 */
package app.withdraw

import android.view.View
import android.widget.Button
import android.widget.EditText
import app.await
import app.idle
import app.openScreen
import app.topScreen
import backend.BackendServer
import backend.Wallet
import com.norrivia.core.fragment.browser.BrowserFragment
import com.norrivia.core.navigation.model.Modality
import com.norrivia.games.R
import com.norrivia.games.ui.main.MainActivity
import com.norrivia.games.visibleTexts
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import com.norrivia.user.navigation.UserScreenType
import money.transfer.type.AmountTransferTypeView
import obnetia.map.ObnetiaMapScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The withdraw screen, opened through the main activity's navigator, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class WithdrawScreenTest {

    /**
     * JUnit builds a new instance for every test, so each test gets its own backend and a fresh
     * Wallet; stop() closes it afterwards.
     */
    private val backend = BackendServer().startForApp()
    /**
     * The Wallet is shared with the backend and is built by the lambda when the backend has none
     * yet; tests change it before or after opening the screen and read it to see what a request
     * did.
     */
    private val wallet = backend.state(Wallet::class.java) { Wallet() }

    @After
    fun stop() = backend.close()

    /**
     * Sections are added only after the data arrives, so section() would find nothing before the
     * container has its first child.
     */
    private fun open(): WithdrawFragment = openScreen<WithdrawFragment>(UserScreenType.WITHDRAW, modality = Modality.DEFAULT).also { screen ->
        await { screen.binding.transferTypesContainer.childCount > 0 }
    }

    /**
     * Each section carries its MoneyTransferType as a view tag; findViewWithTag gives null when
     * that method is not shown.
     */
    private fun WithdrawFragment.section(type: MoneyTransferType) =
        binding.transferTypesContainer.findViewWithTag<AmountTransferTypeView>(type)

    /**
     * Searches only the section's direct Button children; first throws NoSuchElementException when
     * no button has that exact text.
     */
    private fun AmountTransferTypeView.button(text: String) = (0 until childCount).map(::getChildAt).filterIsInstance<Button>().first { it.text == text }

    /**
     * idle() runs the work posted by the text change, such as amount validation, before the caller
     * reads the section's state.
     */
    private fun AmountTransferTypeView.type(amount: String) {
        requireViewById<EditText>(2131362816).setText(amount)
        idle()
    }

    @Test
    fun eachMethodsAmountIsCheckedOnItsOwnAndTheWithdrawalIsSent() {
        val screen = open()
        // A fresh Wallet is left unset here, so 100.0 is the balance it starts with.
        assertEquals("Balance\n100.0 RSD", screen.binding.depositView.text.toString())
        assertEquals("3", screen.binding.transferFeeInfoContainer.visibleTexts()[0])
        val online = screen.section(MoneyTransferType.WITHDRAW_ONLINE)
        val paysafe = screen.section(MoneyTransferType.WITHDRAW_PAYSAFE)
        // Each section validates its own amount: 5 is under the online minimum of 10.0, so only
        // that Confirm stays disabled, while 40 enables the paysafe one.
        online.type("5")
        paysafe.type("40")
        assertTrue(online.visibleTexts().contains("The least you can withdraw is 10.0"))
        assertFalse(online.button("Confirm").isEnabled)
        assertTrue(paysafe.button("Confirm").isEnabled)
        online.type("30")
        online.button("Confirm").performClick()
        // 100.0 minus the 30 withdrawn is 70.0; the balance text changes only after the response
        // arrives, so it is awaited rather than asserted at once.
        await { screen.binding.depositView.text.toString() == "Balance\n70.0 RSD" }
        assertEquals(listOf("withdrawal" to 30.0), wallet.transactions.map { it.kind to it.amount })
    }

    @Test
    fun aRefusedWithdrawalShowsItsErrorAndCanBeSentAgain() {
        val screen = open()
        // The balance is lowered after the screen has loaded, so the request for 30 reaches a
        // server that holds only 10.0 and is refused there.
        wallet.balance = 10.0
        val online = screen.section(MoneyTransferType.WITHDRAW_ONLINE)
        online.type("30")
        online.button("Confirm").performClick()
        await { screen.requireActivity().visibleTexts().contains("You do not have that much in your balance") }
        // After the refusal Confirm is enabled again so the same amount can be resent, and no
        // transaction was stored.
        assertTrue(online.button("Confirm").isEnabled)
        assertTrue(wallet.transactions.isEmpty())
    }

    @Test
    fun anUnverifiedUserIsToldTheWithdrawalIsUnavailable() {
        // Set before open() so that the screen loads an unverified wallet.
        wallet.verified = false
        val screen = open()
        val online = screen.section(MoneyTransferType.WITHDRAW_ONLINE)
        online.type("30")
        online.button("Confirm").performClick()
        idle()
        assertTrue(screen.requireActivity().visibleTexts().contains("Withdrawal unavailable\nVerify your identity to withdraw."))
        assertTrue(wallet.transactions.isEmpty())
    }

    @Test
    fun aShopIsChosenOnTheMapAndTheInfoOpensInTheBrowser() {
        val screen = open()
        val activity = screen.requireActivity() as MainActivity
        val instant = screen.section(MoneyTransferType.WITHDRAW_INSTANT)
        instant.type("20")
        instant.button("Confirm").performClick()
        // Confirm on the instant method opens the shop map; navigateBack returns to the withdraw
        // screen before Info is used.
        await { topScreen(activity) is ObnetiaMapScreen }
        activity.navigateBack()
        instant.button("Info").performClick()
        val browser = topScreen(activity) as BrowserFragment
        // The info page is loaded relative to the backend's base URL.
        assertEquals("${backend.baseUrl}info/withdrawals", shadowOf(browser.binding.webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, screen.binding.infoMessageView.visibility)
    }

    @Test
    fun aBankTransferToTheLastAccountKeepsItsReferenceAndToAnotherTakesTheDefault() {
        // The last bank account used, paired with the reference it was sent with.
        wallet.lastBankAccount = "111" to "R-1"
        val screen = open()
        val bank = screen.section(MoneyTransferType.WITHDRAW_BANK_TRANSFER)
        bank.type("20")
        // Two withdrawals of 20: the stored account "111" keeps its reference "R-1", while the new
        // account "222" is expected to get "97-rs".
        for ((account, reference) in listOf("111" to "R-1", "222" to "97-rs")) {
            bank.requireViewById<EditText>(R.id.accountNumberInput).setText(account)
            // Typing is processed asynchronously, so the test waits until the presenter holds the
            // new account and Confirm is enabled.
            await { screen.presenter.bankTransferData?.bankAccount == account && bank.button("Confirm").isEnabled }
            bank.button("Confirm").performClick()
            await { wallet.lastBankAccount == account to reference }
        }
        // 100.0 minus two withdrawals of 20 is 60.0.
        assertEquals(60.0, wallet.balance, 0.0)
    }
}
