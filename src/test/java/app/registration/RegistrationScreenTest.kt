/*
 * Walks the two-step registration form in a Robolectric main activity against a local backend
 * whose Accounts state records what the app sends. Rows are found by view tag inside binding.rows.
 * The type, tap and pick helpers each act on one row and then drain the main looper, so the screen
 * has reacted before the next step. awaitRow polls until a row appears; this is how a test knows
 * the first step passed or that a picker added rows. Stored accounts are read back by username.
 */
package app.registration

import accountconfig.UserFeatureAccountConfigProvider
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import android.widget.EditText
import backend.Accounts
import backend.BackendServer
import com.google.gson.JsonObject
import com.norrivia.core.navigation.model.Modality
import com.norrivia.games.ui.main.MainActivity
import com.norrivia.games.visibleTexts
import com.norrivia.link.DynamicLink
import com.norrivia.user.navigation.UserScreenType
import itempicker.ItemPickerScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The registration screen, opened through the main activity's navigator, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class RegistrationScreenTest {

    /**
     * Started when the instance is built, so the activity's first requests reach it; closed after
     * every test.
     */
    private val backend = BackendServer().startForApp()

    @After
    fun stop() = backend.close()

    @Test
    fun firstStepIsValidatedThenTheAccountIsCreated() {
        val screen = open()
        screen.fillFirstStep("new@player.test")
        screen.tap("proceed_button")
        awaitRow(screen, "surname")
        // The link is set only after step one and before registering, so what clears it is the
        // registration itself.
        screen.presenter.dynamicLinkManager.link = DynamicLink(couponCode = "SPRING")
        screen.fillSecondStepAndRegister()
        // The new account has used up the kept promo code.
        assertEquals(null, screen.presenter.dynamicLinkManager.link?.couponCode)
        assertTrue(screen.binding.root.visibleTexts().contains("Your account is ready\nCheck your e-mail to confirm your address."))
        assertEquals("new@player.test", backend.state(Accounts::class.java) { Accounts() }.byUsername("newplayer")?.email)
        // The account config that the screen loaded on its start.
        assertEquals("RSD", GlobalContext.get().get<UserFeatureAccountConfigProvider>().current?.currency)
    }

    @Test
    fun pickerRowsFillTheFormThatTheAccountIsCreatedWith() {
        val screen = open()
        screen.fillFirstStep("picker@player.test")
        screen.tap("proceed_button")
        awaitRow(screen, "nationality")
        // Picking Poland adds a pesel row. Waiting for that row shows the form reacts to
        // nationality before it is switched back to Serbia.
        screen.pick("nationality", "Poland")
        awaitRow(screen, "pesel")
        screen.pick("nationality", "Serbia")
        screen.pick("country_of_residence", "Serbia")
        screen.pick("city_picker", "Novi Sad")
        screen.tap("date_of_birth")
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // DatePicker months count from zero, so month 4 is May and the account gets
            // 1990-05-17.
            updateDate(1990, 4, 17)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        screen.fillSecondStepAndRegister()
        val sent = backend.state(Accounts::class.java) { Accounts() }.byUsername("newplayer")!!.details
        // Serbia gives id 2 for both nationality and country. The county South Backa is sent
        // although only the city was picked.
        assertEquals(
            listOf("2", "2", "Novi Sad", "South Backa", "1990-05-17"),
            listOf("nationalityId", "countryId", "city", "county", "birthDate").map { sent.get(it).asString },
        )
    }

    @Test
    fun aTakenEmailIsRefusedWithItsNotice() {
        backend.state(Accounts::class.java) { Accounts() }.add("someone", "taken@player.test", JsonObject())
        val screen = open()
        // The mixed-case address still matches the stored one, so the check ignores case. The form
        // stays on step one, with no surname row.
        screen.fillFirstStep("Taken@Player.test")
        screen.tap("proceed_button")
        await { screen.binding.notice.isShown }
        assertEquals("An account with this e-mail already exists.", screen.binding.notice.text.toString())
        assertTrue(screen.binding.rows.findViewWithTag<View>("surname") == null)
    }

    private fun open(): RegistrationScreen {
        // setup brings the activity to resumed. Registration then opens as a modal and is read
        // from the master navigation controller.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigator.navigate(activity, UserScreenType.REGISTRATION, null, Modality.MODAL)
        val screen = activity.getMasterNavigationController().currentFragment as RegistrationScreen
        awaitRow(screen, "username")
        return screen
    }

    private fun RegistrationScreen.fillFirstStep(email: String) {
        type("username", "newplayer")
        type("email", email)
        type("password", "secret123")
    }

    private fun RegistrationScreen.fillSecondStepAndRegister() {
        type("name", "Anna")
        type("surname", "Nowak")
        type("passport", "AB123456")
        tap("terms_and_conditions")
        tap("privacy")
        tap("register_button")
        // Registration has finished once the success_step row exists.
        awaitRow(this, "success_step")
    }

    private fun RegistrationScreen.pick(tag: String, name: String) {
        awaitRow(this, tag)
        tap(tag)
        // Tapping a picker row pushes an ItemPickerScreen whose direct children are TextViews.
        // Clicking the child with the wanted name hands the choice back to the form.
        val picker = (requireActivity() as MainActivity).getMasterNavigationController().currentFragment as ItemPickerScreen
        (picker.view as ViewGroup).children.first { (it as TextView).text == name }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun RegistrationScreen.type(tag: String, text: String) {
        binding.rows.findViewWithTag<EditText>(tag).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun RegistrationScreen.tap(tag: String) {
        binding.rows.findViewWithTag<View>(tag).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun awaitRow(screen: RegistrationScreen, tag: String) = await { screen.binding.rows.findViewWithTag<View>(tag) != null }

    /**
     * Polls up to 200 times at 25 ms, about five seconds, draining the main looper each round so
     * posted work can run. Fails the test if the condition never holds.
     */
    private fun await(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("Timed out")
    }
}
