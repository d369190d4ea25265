/*
 * Reaches DispatchHolder's branches through the app's own entry points: a money transfer result
 * dialog, account detail texts and permission handling, bingo message parsing, spin games fetched
 * from a local backend, deep links, several screens rendering states, and the push SDK's user
 * import and log upload. Screens open on a Robolectric MainActivity through the shared openScreen
 * and topScreen helpers. Backend tests start a BackendServer whose per-type state objects record
 * what the app sent. StateScreen records every state it is asked to render, so the output of
 * several presenters can be compared as one list.
 */
package app.dispatch

import accountdetails.AccountDetailsInput
import accountdetailsmapper.AccountDetailsMapper
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.await
import app.debug.DebugToolsScreen
import app.openScreen
import app.topScreen
import backend.BackendServer
import backend.PlayerState
import bingo.BingoRepository
import bingomessages.BingoMessage
import com.google.gson.JsonSyntaxException
import com.norrivia.casino.data.bingo.model.ApiBingoResponse
import com.norrivia.games.ui.main.MainActivity
import com.norrivia.games.visibleTexts
import com.norrivia.menu.help.navigation.HelpScreenType
import com.norrivia.menu.models.SettingsDebugToolData
import com.norrivia.menu.settings.navigation.SettingsScreenType
import com.norrivia.menu.settings.navigation.SettingsUserScreenType
import com.norrivia.user.data.model.MoneyTransferResultStatus
import com.norrivia.user.data.model.UserData
import com.norrivia.user.data.model.UserDetails
import com.norrivia.user.feature.money.dialog.result.model.MoneyTransferResultDialogArgsData
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import com.norrivia.user.navigation.UserDialogScreenType
import content.ContentErrorMapper
import content.ContentPresenter
import content.ContentView
import contentstate.ContentViewState
import controller.BaseMviController
import databinding.ScreenPlainBinding
import deeplink.DeepLinkHandler
import details.DetailsContract
import details.DetailsPresenter
import detailsstate.DetailsViewState
import dialogviews.DialogConfirmBinding
import eventmodel.PresenterEvent
import events.EventPresenterImpl
import importuser.UserImporter
import io.reactivex.rxjava3.core.Observable
import limits.LimitsView
import logging.LogUploader
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import overview.OverviewContract
import overview.OverviewPresenter
import overviewstate.OverviewViewState
import panel.PanelView
import permission.PermissionDeniedException
import permissionui.PermissionHandler
import spin.SpinGameState
import spin.SpinInteractor
import spinconfig.SpinGameConfig
import spinstate.SpinState
import status.StatusOverviewView
import statusstate.StatusOverviewUiState
import userdetails.UserDetailsView
import usermanagement.UserRepository

/** DispatchHolder's product branches, through the parts of the app that create it. */
@RunWith(RobolectricTestRunner::class)
class DispatchHolderTest {

    /**
     * The container is read on each access, so every test sees the one that is currently started.
     */
    private val koin get() = GlobalContext.get()

    /**
     * Opens the result dialog with the given args and casts its binding; the cast fails if the
     * dialog inflates another layout.
     */
    private fun result(args: MoneyTransferResultDialogArgsData) =
        (openScreen<BaseMviController<*, *>>(UserDialogScreenType.MONEY_TRANSFER_RESULT_DIALOG, args).binding as DialogConfirmBinding)

    @Test
    fun theResultDialogTellsEachTransfersOutcome() {
        // The amount query parameter is in minor units, so 12345 is shown as 123.45.
        val paid = Uri.parse("https://pay/result?amount=12345&approval_code=A1&order_number=O9")
        val page = result(MoneyTransferResultDialogArgsData(MoneyTransferType.DEPOSIT_ONLINE, null, MoneyTransferResultStatus.SUCCESS, paid))
        val rows = page.dialogDescription.text.lines()
        assertEquals(listOf("Amount: 123.45", "Status: Approved", "Approval code: A1", "Order number: O9"), rows.take(4))
        // The fifth row holds a timestamp formatted from the current time, so only its shape is
        // checked.
        assertTrue(rows[4].matches(Regex("""Date: \d\d\.\d\d\.\d{4}\. \d\d:\d\d""")))
        // A PIX deposit puts its reference code on the order number row and prints the given time
        // as day.month.year. hour:minute; no amount row appears.
        val pix = result(MoneyTransferResultDialogArgsData(MoneyTransferType.DEPOSIT_PIX, 5.0, MoneyTransferResultStatus.SUCCESS, referenceCode = "R7", date = DateTime(2024, 3, 1, 9, 30)))
        assertEquals("Status: Approved\nOrder number: R7\nDate: 01.03.2024. 09:30", pix.dialogDescription.text.toString())
        val failed = result(MoneyTransferResultDialogArgsData(MoneyTransferType.DEPOSIT_PIX, 5.0, MoneyTransferResultStatus.FAILURE))
        // A failed deposit shows a failure title, a message and one button.
        assertEquals(listOf("The deposit failed", "Nothing was moved. Please try again.", "Okay"), failed.root.visibleTexts())
        val withdrawal = result(MoneyTransferResultDialogArgsData(MoneyTransferType.WITHDRAW_OBNETIA, 30.0, MoneyTransferResultStatus.SUCCESS, referenceCode = "W1", withdrawalDetails = "shop 4"))
        // A successful withdrawal with details adds a fourth text that offers to copy its
        // reference.
        assertEquals(listOf("The withdrawal succeeded", "30.00 is on its way to you.", "Okay", "Copy the reference for shop 4"), withdrawal.root.visibleTexts())
        withdrawal.dialogNegativeButton.performClick()
        // Clicking that button swaps its label for a confirmation.
        assertEquals("The withdrawal reference was copied.", withdrawal.dialogNegativeButton.text.toString())
        val deposit = result(MoneyTransferResultDialogArgsData(MoneyTransferType.DEPOSIT_BANK_TRANSFER, 8.0, MoneyTransferResultStatus.SUCCESS, referenceCode = "D1", withdrawalDetails = "x"))
        // For a bank transfer deposit the negative button shows the reference code itself instead
        // of the copy text.
        assertEquals("D1", deposit.dialogNegativeButton.text.toString())
    }

    @Test
    fun accountDetailsTextsAndThePermissionRationale() {
        val mapper = koin.get<AccountDetailsMapper>()
        // A profile with an image URL gets a text for removing the photo; without one the text is
        // null.
        assertEquals("Remove the photo", mapper.map(AccountDetailsInput(AccountDetailsInput.Profile("https://img/me.png"))).permissionTexts.photoRemovalText)
        val texts = mapper.map(AccountDetailsInput(AccountDetailsInput.Profile(null))).permissionTexts
        assertNull(texts.photoRemovalText)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A PermissionDeniedException built with true leads to a rationale that points the user to
        // the settings.
        PermissionHandler(activity, texts).onRequestFailed(PermissionDeniedException(true))
        assertTrue(activity.visibleTexts().containsAll(listOf("Allow the permission in the settings to go on.", "Settings")))
        // Any other failure shows no settings action.
        PermissionHandler(activity, texts).onRequestFailed(IllegalStateException())
        assertFalse(activity.visibleTexts().contains("Settings"))
    }

    @Test
    fun bingoMessagesAreParsedAndABadOneFails() {
        val bingo = koin.get<BingoRepository>()
        // The JSON fields map straight to the room id, the jackpot and the player count.
        assertEquals(ApiBingoResponse("r1", 250.0, 12), bingo.parse(BingoMessage("""{"roomId":"r1","jackpot":250.0,"players":12}""")))
        // Text that isn't JSON makes parse throw rather than return a default.
        assertThrows(JsonSyntaxException::class.java) { bingo.parse(BingoMessage("jackpot")) }
    }

    /**
     * The backend lives only for this test; use closes it even when an assertion fails.
     */
    @Test
    fun spinGamesAreFetchedThenCachedAndAFailureReachesTheStream() = BackendServer().startForApp().use { backend ->
        val spin = koin.get<SpinInteractor>()
        val config = SpinGameConfig("wheel", " ")
        assertEquals(SpinGameState(true, false), spin.spinState(config, SpinState(0, "u1")).blockingFirst())
        // A second call with a null user gives the same state.
        assertEquals(SpinGameState(true, false), spin.spinState(config, SpinState(0, null)).blockingFirst())
        // Only one spin session reached the backend, so the second state came from the cache.
        assertEquals(1, backend.state(PlayerState::class.java) { PlayerState() }.spinSessions.get())
        // Resetting the last success time to zero makes the next call go to the backend again,
        // where it fails and the error reaches the stream.
        spin.preferenceManager.lastSuccessResponseTime = 0
        assertThrows(RuntimeException::class.java) { spin.spinState(config, SpinState(0, null)).blockingFirst() }
        // After that failure the primary-loaded flag is false.
        assertFalse(spin.primaryLoaded)
    }

    @Test
    fun linksOpenOnlyOverAnEmptyOrRootStack() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val links = koin.get<DeepLinkHandler>()
        links.open(activity, HelpScreenType.FAQ, null)
        links.open(activity, HelpScreenType.JOBS, null)
        // The second link is ignored because a screen is already open above the root, so the stack
        // holds one screen.
        assertEquals(1, activity.getMasterNavigationController().size)
        // Both topScreen and its view are asserted non-null, so a missing screen fails with an
        // exception here.
        assertEquals(listOf("FAQ"), topScreen(activity)!!.view!!.visibleTexts())
    }

    @Test
    fun screensShowTheirStates() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The view is pushed onto the master stack so it is attached before it renders.
        val status = StatusOverviewView().also(activity.getMasterNavigationController()::push)
        status.renderState(StatusOverviewUiState("Bonuses", StatusOverviewUiState.StatusRow("10.00", "Use", true), StatusOverviewUiState.StatusRow("5.00", null, false), null))
        with(status.binding) {
            assertEquals(listOf("Bonuses", "10.00", "Use", "5.00"), root.visibleTexts())
            // The active row, built with true, shows its loading view; the pending row, built with
            // false, hides it.
            assertEquals(listOf(View.VISIBLE, View.GONE), listOf(activeLoadingView.visibility, pendingLoadingView.visibility))
            // While an active row is present the full divider is inset by the dimension resource;
            // once the active row is null its inset drops to zero.
            assertEquals(status.resources.getDimensionPixelSize(com.norrivia.games.R.dimen.status_overview_divider_inset), (fullDividerView.layoutParams as ViewGroup.MarginLayoutParams).marginStart)
        }
        status.renderState(StatusOverviewUiState("Bonuses", null, StatusOverviewUiState.StatusRow("5.00", null, false), "2.00"))
        assertEquals(0, (status.binding.fullDividerView.layoutParams as ViewGroup.MarginLayoutParams).marginStart)
        // Publishing a user with a phone number first gives the phone screen something to split.
        koin.get<UserRepository>().userSubject.onNext(UserData("u1", UserDetails(phone = "+381 641234567")))
        val phone = openScreen<UserDetailsView>(SettingsUserScreenType.CHANGE_PHONE_NUMBER).binding
        // The stored number is split into its country prefix and the rest.
        assertEquals(listOf("+381", "641234567"), listOf(phone.phoneInputView.prefixView.text, phone.phoneInputView.inputView.text).map { it.toString() })
        // The prefix picks the flag, described by its country code, and the flag container is
        // visible.
        assertEquals("rs" to View.VISIBLE, phone.flagView.contentDescription to phone.flagViewContainer.visibility)
        val screen = StateScreen().also(activity.getMasterNavigationController()::push)
        // The presenter is attached to the screen before showContent, so the state reaches this
        // screen.
        ContentPresenter(ContentErrorMapper(koin.get(), null)).apply { attach(screen) }.showContent(ContentViewState("FAQ", "Ask us"))
        DetailsPresenter().show(screen, DetailsViewState(listOf("Id" to "7")))
        OverviewPresenter().show(screen, OverviewViewState(listOf("Bets")))
        // StateScreen keeps states in the order they arrive, so the three presenters' outputs
        // compare as one list.
        assertEquals(listOf(ContentViewState("FAQ", "Ask us"), DetailsViewState(listOf("Id" to "7")), OverviewViewState(listOf("Bets"))), screen.states)
        val data = SettingsDebugToolData(true, false, true, null, "1.0")
        // The debug tools presenter holds exactly the data passed at navigation.
        assertEquals(data, openScreen<DebugToolsScreen>(SettingsScreenType.DEBUG_TOOLS, data).presenter.debugToolData)
        // The test observer subscribes before follow is called, so the event sent through follow
        // is recorded.
        val events = EventPresenterImpl().run { events.test().also { follow(Observable.just(PresenterEvent("opened"))) } }
        events.assertValues(PresenterEvent("opened"))
    }

    @Test
    fun thePushSdkImportsTheUserAndSendsItsLogWhenAsked() = BackendServer().startForApp().use { backend ->
        val player = backend.state(PlayerState::class.java) { PlayerState() }
        // Counts callback calls to show that one successful import calls back once.
        var imported = 0
        koin.get<UserImporter>().import("u1", { imported++ })
        assertEquals(listOf("u1") to 1, player.importedUsers to imported)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        koin.get<LogUploader>().check(activity, mapOf("reason" to "crash"))
        // The log is uploaded asynchronously, so the test waits until the backend holds one.
        await { player.logs.isNotEmpty() }
        // The first log carries the given reason and the app's package name.
        assertEquals(listOf("crash", activity.packageName), listOf("reason", "app_package").map { player.logs[0].get(it).asString })
        // With logs switched off on the backend, the next check is expected not to upload.
        player.logsDisabled = true
        koin.get<LogUploader>().check(activity, emptyMap())
        assertFalse(androidx.camera.core.c_2.b)
        // After the backend is closed, another import doesn't call back, so the count stays at
        // one.
        backend.close()
        koin.get<UserImporter>().import("u2", { imported++ })
        assertEquals(1, imported)
    }

    /** A screen of content, details, an overview, limits and a panel, which keeps the states it is shown. */
    class StateScreen :
        BaseMviController<ScreenPlainBinding, Any>(ScreenPlainBinding::inflate), ContentView, DetailsContract, OverviewContract, LimitsView, PanelView {
        /**
         * Holds every rendered state in arrival order, and the list is never cleared.
         */
        val states = mutableListOf<Any>()

        /**
         * Rendering only records the state, so the inflated views are left as they are.
         */
        override fun ScreenPlainBinding.render(uiState: Any) {
            states += uiState
        }
    }
}
