/*
 * Drives the deposit screen inside a Robolectric main activity against a local backend whose
 * Wallet state each test seeds or reads. A test opens the screen, enters an amount in one transfer
 * section through the deposit helper, then follows what happens next: a browser page, a refusal
 * notice, a result dialog or the chosen section. A new server is started for each test and closed
 * after it, so wallet state never carries over between tests.
 */
package app.money.deposit

import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.EditText
import app.await
import app.idle
import app.money.MoneyTransferResultDialog
import app.openScreen
import app.topScreen
import backend.BackendServer
import backend.Flags
import backend.Wallet
import com.norrivia.core.fragment.browser.BrowserFragment
import com.norrivia.core.navigation.model.Modality
import com.norrivia.games.ui.main.MainActivity
import com.norrivia.games.visibleTexts
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import com.norrivia.user.navigation.BonusUserScreenType
import com.norrivia.user.pref.UserPreferencesManager
import dialogviews.DialogConfirmBinding
import money.transfer.type.AmountTransferTypeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import payment.PaymentMethodsPresenter

/** The deposit screen, opened through the main activity's navigator for the deposit CTA, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class DepositScreenTest {

    private val backend = BackendServer().startForApp()
    /**
     * The server's Wallet object, which the tests seed with deposit methods and read back for
     * balance and transactions after the app has called the server.
     */
    private val wallet = backend.state(Wallet::class.java) { Wallet() }

    @After
    fun stop() = backend.close()

    /**
     * Waits for exactly three sections, which is how many the default wallet offers. A test that
     * changes the methods must open the screen itself, because this wait would never end.
     */
    private fun open(): DepositFragment = openScreen<DepositFragment>(BonusUserScreenType.DEPOSIT, modality = Modality.DEFAULT).also { screen ->
        await { screen.binding.transferTypesContainer.childCount == 3 && screen.binding.transferDescriptionView.text.isNotEmpty() }
    }

    /**
     * Finds the section by its MoneyTransferType tag, types the amount and clicks the section's
     * own Confirm button. Only direct children of the section are searched.
     */
    private fun DepositFragment.deposit(type: MoneyTransferType, amount: String) {
        val section = binding.transferTypesContainer.findViewWithTag<AmountTransferTypeView>(type)
        section.requireViewById<EditText>(2131362816).setText(amount)
        (0 until section.childCount).map(section::getChildAt).filterIsInstance<Button>().first { it.text == "Confirm" }.performClick()
    }

    @Test
    fun anOnlineDepositOpensThePaymentPageOfTheServer() {
        val screen = open()
        // The starting balance of 100.0 comes from the default wallet. The Transaks test relies on
        // it: 100 + 20 = 120.
        assertEquals("Balance\n100.0 RSD", screen.binding.depositView.text.toString())
        assertEquals("Deposit\nDeposits in RSD are added to your balance as soon as they are paid.", screen.binding.transferDescriptionView.text.toString())
        screen.deposit(MoneyTransferType.DEPOSIT_ONLINE, "50")
        val activity = screen.requireActivity() as MainActivity
        await { topScreen(activity) is BrowserFragment }
        val browser = topScreen(activity) as BrowserFragment
        // T1 is the id the server gives this deposit. The browser loads that payment page from the
        // server's own base URL.
        assertEquals("${backend.baseUrl}pay/T1", shadowOf(browser.binding.webView).lastLoadedUrl)
        assertEquals(listOf("Online deposit"), browser.binding.root.visibleTexts())
        assertEquals(50.0, GlobalContext.get().get<UserPreferencesManager>().lastDepositOnlineAmount(), 0.0)
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.type == Log.INFO && it.msg == "Deposit_Attempt {Amount=50.0, Method=}" })
    }

    @Test
    fun aRolloutOfNoPercentStillLetsTheOnlineDepositRun() {
        // Sets the rs rollout percentage to 0 before the screen opens, so the flags are read with
        // that value. The online deposit must still reach the browser.
        backend.state(Flags::class.java) { Flags() }.products.getValue("default").getAsJsonObject("ops.paymentIQAsAlternative")
            .getAsJsonObject("percentageConfigs").getAsJsonObject("rs").addProperty("percentage", 0)
        val screen = open()
        screen.deposit(MoneyTransferType.DEPOSIT_ONLINE, "50")
        await { topScreen(screen.requireActivity() as MainActivity) is BrowserFragment }
    }

    @Test
    fun aDepositThatTheServerRefusesShowsWhy() {
        val screen = open()
        screen.deposit(MoneyTransferType.DEPOSIT_PAYSAFE, "5")
        // 5 is below the server's minimum of 10, so the refusal comes back and no transaction is
        // stored.
        await { screen.requireActivity().visibleTexts().contains("The deposit failed\nThe least you can deposit is 10") }
        assertTrue(wallet.transactions.isEmpty())
    }

    @Test
    fun aTransaksDepositShowsItsResultAndTheTabAndStateAreKept() {
        val screen = open()
        screen.deposit(MoneyTransferType.DEPOSIT_TRANSAKS, "20")
        val activity = screen.requireActivity() as MainActivity
        await { topScreen(activity) is MoneyTransferResultDialog }
        val dialog = (topScreen(activity) as MoneyTransferResultDialog).binding as DialogConfirmBinding
        assertEquals(listOf("The deposit succeeded", "20.00 RSD was added to your balance.", "Okay"), dialog.root.visibleTexts())
        assertEquals(120.0, wallet.balance, 0.0)
        // Picks another tab, saves the presenter into a Bundle and restores it into a newly opened
        // screen, so the selected tab must survive the round trip.
        screen.presenter.onTransferTypeSelected(MoneyTransferType.DEPOSIT_PAYSAFE)
        val saved = Bundle().also(screen.presenter::saveState)
        val restored = open().presenter.apply { restoreState(saved) }
        assertEquals(MoneyTransferType.DEPOSIT_PAYSAFE, restored.stateSubject.value.selectedTab)
        idle()
    }

    @Test
    fun withoutOnlineDepositsTheFirstOfferedMethodIsChosen() {
        wallet.depositMethods = listOf("DEPOSIT_PAYSAFE", "DEPOSIT_TRANSAKS")
        // Opened without open(), whose three-section wait would not end when only two methods
        // exist.
        val screen = openScreen<DepositFragment>(BonusUserScreenType.DEPOSIT, modality = Modality.DEFAULT)
        val paysafe = { screen.binding.transferTypesContainer.findViewWithTag<AmountTransferTypeView>(MoneyTransferType.DEPOSIT_PAYSAFE) }
        // With no online method offered, the first listed method, Paysafe, becomes Chosen. The ?.
        // chain gives false until the section exists.
        await { paysafe()?.visibleTexts()?.contains("Chosen") == true }
        assertEquals(2, screen.binding.transferTypesContainer.childCount)
        assertTrue(screen.presenter.stateSubject.value.isOnlineDepositServicesOffline)
    }

    @Test
    fun thePaymentMethodsAreTheAccountConfigsWaysToDeposit() {
        wallet.depositMethods = listOf("DEPOSIT_PAYSAFE")
        assertEquals(listOf(MoneyTransferType.DEPOSIT_PAYSAFE), GlobalContext.get().get<PaymentMethodsPresenter>().load())
    }
}
