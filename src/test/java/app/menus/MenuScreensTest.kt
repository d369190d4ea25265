/*
 * Runs whole menu flows in the main activity against a local backend that is closed after each
 * test. The first test opens settings through the launch arguments, picks a theme on the chooser
 * pushed above it, goes back, and picks a language, after which the activity is destroyed and
 * started again. The second opens the account menu as a guest, signs a user in on the backend, and
 * follows the transactions list to the cancel dialog of a pending deposit. Screens are read as
 * rows of TextViews and tapped by their text.
 */
package app.menus

import account.DefaultUserManager
import accountmenu.AccountMenuScreen
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import app.await
import app.idle
import app.openScreen
import app.topScreen
import app.transactioncancel.CancelConfirmDialog
import app.transactions.TransactionsViewModel
import app.user.UserManager
import backend.Accounts
import backend.BackendServer
import backend.Inbox
import backend.Wallet
import com.google.gson.JsonObject
import com.norrivia.core.language.LanguageType
import com.norrivia.core.theme.ThemeChooserType
import com.norrivia.games.ui.main.MainActivity
import com.norrivia.games.ui.main.model.MainActivityArgsData
import com.norrivia.menu.navigation.MenuUserScreenType
import com.norrivia.user.feature.money.transactions.cancel.model.TransactionCancelDialogArgsData
import dialogviews.DialogConfirmBinding
import localization.LanguageManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import theme.ThemeManager
import themechooser.ThemeChooserFragment
import transactions.TransactionsScreen

/** The settings menu's theme and language choices, the transactions list and the account menu, from the main activity. */
@RunWith(RobolectricTestRunner::class)
class MenuScreensTest {

    /**
     * A fresh server for each test instance; stop closes it after every test.
     */
    private val backend = BackendServer().startForApp()
    private val koin = GlobalContext.get()

    @After
    fun stop() = backend.close()

    /**
     * Only direct TextView children of the fragment's root count as rows; nested views are not
     * seen.
     */
    private val Fragment.rows get() = (view as ViewGroup).children.filterIsInstance<TextView>().map { it.text.toString() }.toList()

    /**
     * Throws NoSuchElementException when no direct child shows that text.
     */
    private fun Fragment.tap(text: String) = (view as ViewGroup).children.first { (it as? TextView)?.text == text }.performClick()

    /**
     * Enabled flags in the order guest, member, member secondary.
     */
    private fun AccountMenuScreen.buttons() = with(binding) { listOf(guestButton, memberButton, memberSecondaryButton).map { it.isEnabled } }

    /**
     * Reads the top screen first and then idles, so it returns the screen that was on top before
     * pending work ran.
     */
    private fun MainActivity.shown() = topScreen(this).also { idle() }

    @Test
    fun theSettingsMenuOfTheLaunchArgumentsChoosesTheThemeAboveItAndTheLanguageWhichMakesTheActivityAgain() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("activity_args_data", MainActivityArgsData(MainActivityArgsData.ScreenData(MenuUserScreenType.SETTINGS, null)))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val settings = activity.shown()!!
        settings.tap("Theme")
        val themes = activity.shown() as ThemeChooserFragment
        assertEquals(listOf("Light", "Dark", "As the system"), themes.rows)
        themes.tap("Dark")
        assertEquals(ThemeChooserType.DARK, koin.get<ThemeManager>().getSelectedThemeType())
        // Back pops the chooser and returns to the same settings instance.
        activity.navigateBack()
        assertEquals(settings, activity.shown())
        settings.tap("Language")
        val languages = activity.shown()!!
        assertEquals(listOf("Serbian", "English"), languages.rows)
        languages.tap("English")
        assertEquals(LanguageType.ENGLISH, koin.get<LanguageManager>().languageType)
        // The language code changes at once; idling then lets the activity be destroyed and a new
        // start for the app's package be recorded.
        assertEquals("en", activity.languageCode)
        idle()
        assertTrue(activity.isDestroyed)
        assertEquals(RuntimeEnvironment.getApplication().packageName, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.`package`)
    }

    @Test
    fun theAccountMenuShowsAGuestThenTheSignedInUserWhoseTransactionsOpenTheirCancel() {
        val menu = openScreen<AccountMenuScreen>(MenuUserScreenType.ACCOUNT)
        // A fresh menu shows the guest only after loading, so the test waits for it.
        await { menu.binding.usernameText.text == "Guest" }
        assertEquals(listOf(true, false, false), menu.buttons())
        assertEquals(listOf("Notifications", "Promotions"), (menu.binding.root.getChildAt(4) as ViewGroup).children.map { (it as TextView).text }.toList())
        // Each backend state holder is created on first use by the given factory.
        val account = backend.state(Accounts::class.java) { Accounts() }.add("player", "player@test.example", JsonObject())
        backend.state(Inbox::class.java) { Inbox() }.send(account.id, "Welcome", "Hello", 1L)
        (koin.get<UserManager>() as DefaultUserManager).getSession().start(account.id.toString())
        val wallet = backend.state(Wallet::class.java) { Wallet() }
        wallet.add("deposit", "online", 50.0)
        // replace swaps in the copy marked completed, leaving a pending deposit and a completed
        // withdrawal.
        wallet.replace(wallet.add("withdrawal", "bank", 20.0).copy(status = "completed"))
        await { menu.binding.usernameText.text == "player" }
        assertEquals(listOf(false, true, true), menu.buttons())
        val rows = menu.binding.root.getChildAt(4) as ViewGroup
        // Signed in, the rows gain Transactions and Responsible play, and Notifications counts the
        // one inbox message.
        assertEquals(listOf("Notifications 1", "Transactions", "Promotions", "Responsible play"), rows.children.map { (it as TextView).text }.toList())
        rows.getChildAt(1).performClick()
        val activity = menu.requireActivity() as MainActivity
        val transactions = activity.shown() as TransactionsScreen
        await { transactions.rows.size == 2 }
        val model = transactions.currentScope().scope.get<TransactionsViewModel>()
        val loading = model.stateStore.observe().map { it.isLoading }.test()
        model.rows().blockingGet()
        // Loading goes from false to true and back to false while rows() reloads.
        loading.assertValues(false, true, false)
        assertEquals(listOf("deposit 50.0: pending", "withdrawal 20.0: completed"), transactions.rows)
        transactions.tap("withdrawal 20.0: completed")
        // Tapping a completed transaction opens nothing, so the list stays on top.
        assertTrue(activity.shown() is TransactionsScreen)
        transactions.tap("deposit 50.0: pending")
        val cancel = activity.shown() as CancelConfirmDialog
        // The dialog's arguments carry T1, the id the backend gave the pending deposit.
        assertEquals(TransactionCancelDialogArgsData("T1"), cancel.args)
        (cancel.binding as DialogConfirmBinding).dialogPositiveButton.performClick()
        // Confirming closes the dialog, and the list comes back on top.
        await { activity.shown() == transactions }
        activity.navigateBack()
        assertEquals(menu, activity.shown())
    }
}
