package app.debug

import android.widget.TextView
import app.idle
import app.ui.sheet.BindingBottomSheet
import com.norrivia.core.navigation.model.Modality
import com.norrivia.games.ui.main.MainActivity
import com.norrivia.menu.models.SettingsDebugToolData
import com.norrivia.menu.settings.navigation.SettingsScreenType
import com.norrivia.notifications.model.NotificationServicesType
import com.norrivia.notifications.model.NotificationTokenData
import com.norrivia.vendor.notifications.HuaweiPushService
import games.domain.GameInteractor
import games.mapper.GameMapper
import games.mapper.GameViewModel
import games.model.GameConfig
import games.model.GameData
import games.ui.GamePresenter
import games.ui.GameResult
import games.ui.model.GameUiModel
import messages.MessageModel
import notifications.NotificationTokenRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import push.impl.PushTokenManager
import sheet.SheetView
import sheet.model.SheetUiState
import sheetbase.BaseSheetController
import snackbar.SnackbarManager
import tokens.TokenState
import tokens.response.TokenResponse
import tuples.ValueTriple
import ui.NavigationTarget
import usage.AppUsageMonitor
import java.text.NumberFormat
import java.util.Locale

/** app.debug.ActionDispatcher's branches (the cancel dialog's and responsible play's renders run in their screens' tests). */
@RunWith(RobolectricTestRunner::class)
class ActionDispatcherTest {

    @Test
    fun theDebugToolsScreensNavigatorOpensADebugTarget() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigator.navigate(activity, SettingsScreenType.DEBUG_TOOLS, SettingsDebugToolData(true, false, false, null, null), Modality.MODAL)
        idle()
        (activity.getMasterNavigationController().currentFragment as DebugToolsScreen).navigator.navigate(NavigationTarget(SettingsScreenType.LANGUAGE))
        idle()
        assertEquals("LANGUAGE", (activity.navigationController.currentFragment!!.view as TextView).text)
    }

    @Test
    fun tokensWarningsGamesAndSheetsAreHandledFromTheirInput() {
        val state = TokenState()
        ActionDispatcher(9, state).accept(TokenResponse(TokenResponse.Data("t-1")))
        assertEquals("t-1" to true, state.token to state.hasToken)
        val stored = mutableListOf<NotificationTokenData>()
        val repository = NotificationTokenRepository(object : NotificationTokenRepository.Storage {
            override fun setNotificationTokenData(data: NotificationTokenData) {
                stored += data
            }
        })
        ActionDispatcher(11, HuaweiPushService(lazyOf(PushTokenManager(repository)))).accept("hw-1")
        val token = NotificationTokenData(NotificationServicesType.HUAWEI_SERVICES, "hw-1")
        assertEquals(listOf(token, token), listOf(repository.tokenSubject.value!!) + stored)
        val snackbars = SnackbarManager()
        val shown = snackbars.events.test()
        ActionDispatcher(14, AppUsageMonitor(snackbars, GlobalContext.get().get())).accept(null)
        assertEquals("You have been playing for a long time. Take a break.", (shown.values().single() as MessageModel).message.toString())
        val presenter = GamePresenter(GameInteractor(GameMapper()))
        val game = ActionDispatcher(18, presenter).apply(ValueTriple(GameData(5, "Derby", 2.5), GameConfig(NumberFormat.getInstance(Locale.US), "1"), 3L))
        assertEquals(GameResult(GameUiModel(GameViewModel("5", "Derby", "2.5"))), game)
        val sheet = object : BaseSheetController(), SheetView {}
        ActionDispatcher(30, sheet).accept(SheetUiState("Limits", null))
        assertEquals(SheetUiState("Limits", null), (sheet as BindingBottomSheet).state)
    }
}
