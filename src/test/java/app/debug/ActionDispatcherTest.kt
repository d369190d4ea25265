/*
 * Exercises the parts that the debug ActionDispatcher routes to: the debug-tools screen's
 * navigator, token storage and Huawei push tokens, presenters rendering into a screen that records
 * states, a failing limits load, activation rendering and errors, the app-usage snackbar, and game
 * mapping. Each test starts what it needs (a MainActivity, a Robolectric service or a Koin scope)
 * and checks the result in views, toasts, shared preferences or the local backend.
 */
package app.debug

import app.dispatch.DispatchHolderTest.StateScreen
import app.idle
import app.topScreen
import app.user.flow.PushTokenSync
import backend.BackendServer
import backend.UserFlowState
import com.norrivia.core.navigation.model.Modality
import com.norrivia.games.ui.main.MainActivity
import com.norrivia.games.visibleTexts
import com.norrivia.menu.models.SettingsDebugToolData
import com.norrivia.menu.settings.navigation.SettingsScreenType
import com.norrivia.notifications.model.NotificationServicesType
import com.norrivia.notifications.model.NotificationTokenData
import com.norrivia.notifications.rest.model.NotificationPostBody
import com.norrivia.user.feature.activation.UserActivationActivity
import com.norrivia.user.feature.responsiblegambling.limitlist.models.LimitStatusViewModelType
import com.norrivia.vendor.notifications.HuaweiPushService
import content.ContentPresenter
import content.model.ContentUiState
import games.mapper.GameViewModel
import games.model.GameConfig
import games.model.GameData
import games.ui.GamePresenter
import games.ui.GameResult
import games.ui.model.GameUiModel
import io.reactivex.rxjava3.core.Single
import limits.LimitsPresenter
import limits.LimitsRepository
import messages.MessageModel
import notifications.sync.TokenSyncInteractor
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.TypeQualifier
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import panel.PanelPresenter
import panel.PanelScreen
import panel.model.PanelUiState
import push.PushTokenHandler
import push.impl.PushTokenManager
import snackbar.SnackbarManager
import tokens.TokenState
import tokens.response.TokenResponse
import tuples.ValueTriple
import ui.NavigationTarget
import usage.AppUsageMonitor
import user.activation.model.ActivationUiState
import java.text.NumberFormat
import java.util.Locale

/** app.debug.ActionDispatcher's branches through the parts that make them (the cancel dialog's and responsible play's renders run in their screens' tests). */
@RunWith(RobolectricTestRunner::class)
class ActionDispatcherTest {

    private val koin = GlobalContext.get()

    @Test
    fun theDebugToolsScreensNavigatorOpensADebugTarget() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Opens DebugToolsScreen modally so that it sits on the master stack that is read next.
        activity.navigator.navigate(activity, SettingsScreenType.DEBUG_TOOLS, SettingsDebugToolData(true, false, false, null, null), Modality.MODAL)
        idle()
        (activity.getMasterNavigationController().currentFragment as DebugToolsScreen).navigator.navigate(NavigationTarget(SettingsScreenType.LANGUAGE))
        // The debug screen's navigation also runs through the main looper, so the looper is
        // drained again before the top screen is checked.
        idle()
        // A LANGUAGE target opens the language chooser.
        assertTrue(topScreen(activity) is languagechooser.LanguageChooserScreen)
    }

    @Test
    fun tokensAreKeptAndAHuaweiTokenPublishedKeptAndPosted() = BackendServer().startForApp().use { backend ->
        koin.get<TokenState>().keep(TokenResponse(TokenResponse.Data("t-1")))
        // Keeping a token also marks that a token is present.
        assertEquals("t-1" to true, koin.get<TokenState>().run { token to hasToken })
        // A new Huawei token is published, stored in preferences, and can then be posted.
        Robolectric.buildService(HuaweiPushService::class.java).create().get().onNewToken("hw-1")
        // The published token is read from the subject in the manager's token repository.
        val published = (koin.get<PushTokenHandler>() as PushTokenManager).tokenRepository.tokenSubject.value
        assertEquals(NotificationTokenData(NotificationServicesType.HUAWEI_SERVICES, "hw-1"), published)
        // The token is stored under PushTokenSync's file and key.
        val kept = RuntimeEnvironment.getApplication().getSharedPreferences(PushTokenSync.FILE, 0).getString(PushTokenSync.TOKEN, null)
        assertEquals("hw-1", kept)
        // Posting under device id d-1 makes the backend store the body keyed by that id.
        koin.get<TokenSyncInteractor>().post("d-1", NotificationPostBody("hw-1", "HUAWEI", DateTime.now())).blockingAwait()
        assertEquals("hw-1", backend.state(UserFlowState::class.java) { UserFlowState() }.tokens.getValue("d-1")["token"].asString)
    }

    @Test
    fun presentersRenderTheirStatesAndALimitsFailure() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // StateScreen keeps every state it is asked to render, in order.
        val screen = StateScreen().also(activity.getMasterNavigationController()::push)
        val content = object : ContentUiState {}
        koin.get<ContentPresenter>().apply { attach(screen) }.render(content)
        val panel = object : PanelUiState {}
        // PanelPresenter lives in a scope tied to PanelScreen, so a scope has to be created to get
        // it.
        koin.createScope("panel", TypeQualifier(PanelScreen::class)).get<PanelPresenter>().render(screen, panel)
        // Both renders arrive in order: content first, then panel.
        assertEquals(listOf(content, panel), screen.states)
        // The limits presenter's view is assigned directly instead of through attach.
        val limits = koin.createScope("limits", TypeQualifier(LimitsRepository::class)).get<LimitsPresenter>().apply { view = screen }
        // A failing load clears loading and shows the error's message as the last visible text.
        limits.load(LimitStatusViewModelType.values().first(), Single.error<Any>(IllegalStateException("Limits down")))
        assertFalse(limits.isLoading)
        assertEquals("Limits down", activity.visibleTexts().last())
        // Activation runs in its own activity, which is set up separately.
        val activation = Robolectric.buildActivity(UserActivationActivity::class.java).setup().get()
        val presenter = activation.presenter
        presenter.render(ActivationUiState("Activate your account"))
        assertEquals("Activate your account", activation.getBinding().titleView.text.toString())
        // A failure appears as a toast with the exception's message.
        presenter.onActivationFailed(IllegalStateException("Code expired"))
        assertEquals("Code expired", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theAppUsageWarningIsShownAndGamesAreMapped() {
        // Subscribing before the warning is what lets the snackbar event be captured.
        val shown = koin.get<SnackbarManager>().events.test()
        koin.get<AppUsageMonitor>().warn()
        assertEquals("You have been playing for a long time. Take a break.", (shown.values().single() as MessageModel).message.toString())
        // With a US NumberFormat, 2.5 reads as "2.5", and id 5 becomes the string "5".
        val game = koin.get<GamePresenter>().map(ValueTriple(GameData(5, "Derby", 2.5), GameConfig(NumberFormat.getInstance(Locale.US), "1"), 3L))
        assertEquals(GameResult(GameUiModel(GameViewModel("5", "Derby", "2.5"))), game)
    }
}
