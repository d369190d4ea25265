/*
 * Exercises the startup dependency graph and the indexed FeatureBlocks functions. The first test
 * checks lifetimes in the Koin container: single definitions return one instance, factories a new
 * one each time, and the FlowScreen scope keeps its own single while building a fresh presenter
 * per call. The other tests call FeatureBlocks(n) on a state or input and compare the result with
 * what that index must produce.
 */
package app.feature.blocks

import android.os.SystemClock
import app.state.AppState
import com.norrivia.multiplatform.data.gaming.offer.domain.model.Section
import com.norrivia.multiplatform.data.gaming.offer.domain.model.SectionContext
import com.norrivia.user.feature.money.withdraw.model.WithdrawBankAccountReferenceStateType.DEFAULT
import com.norrivia.user.feature.money.withdraw.model.WithdrawBankAccountReferenceStateType.EDITING
import com.norrivia.user.feature.money.withdraw.model.WithdrawState
import com.norrivia.user.feature.registration.common.models.RegistrationState
import com.norrivia.user.feature.registration.common.models.ResendEmailButtonState
import config.AnalyticsConfigProvider
import content.ContentConverter
import flow.FlowPresenter
import flow.FlowScreen
import games.GameUiState
import items.ValueHolder
import kotlinx.coroutines.flow.SharingStarted
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.TypeQualifier
import org.robolectric.RobolectricTestRunner
import settings.SettingsInteractor
import settings.SettingsSource
import startupapi.StartupRepository
import startupdata.StartupRepositoryImpl
import tracking.TrackingManager
import transactionsapi.TransaksRepository

@RunWith(RobolectricTestRunner::class)
class FeatureBlocksTest {

    @Test
    fun theAppStartsFeatureBlocksModulesAndAppStates() {
        val koin = GlobalContext.get()
        // AppState's module declares nothing: its part is that building it at the start does not fail.
        assertTrue(AppState.initialState.module.mappings.isEmpty())
        // Two lookups returning the same object mark a single; assertNotSame further down marks a
        // factory instead.
        assertSame(koin.get<TrackingManager>(), koin.get<TrackingManager>())
        assertTrue(koin.get<SettingsSource>() is AnalyticsConfigProvider)
        // The same instance under the implementation and the interface means one definition is
        // bound to both types.
        assertSame(koin.get<StartupRepositoryImpl>(), koin.get<StartupRepository>())
        // Only resolving matters here: the call throws if this definition or anything it depends
        // on is missing.
        koin.get<TransaksRepository>()
        assertNotSame(koin.get<ContentConverter>(), koin.get<ContentConverter>())
        // SettingsInteractor is shared within this scope while FlowPresenter is made anew on each
        // get.
        val scope = koin.createScope("flow", TypeQualifier(FlowScreen::class))
        assertSame(scope.get<SettingsInteractor>(), scope.get<SettingsInteractor>())
        assertNotSame(scope.get<FlowPresenter>(), scope.get<FlowPresenter>())
    }

    @Test
    fun reducersChangeOneFieldAndKeepTheRest() {
        val withdraw = WithdrawState(isLoading = true, getBankAccountState = EDITING, bankAccountData = "account")
        // Each expected value is a copy of the input with one field changed, so equality also
        // proves the block left isLoading, getBankAccountState and bankAccountData untouched.
        assertEquals(withdraw.copy(failedOpenRegistrationError = true), FeatureBlocks(17)(withdraw))
        assertEquals(withdraw.copy(notEnoughAmount = true), FeatureBlocks(21)(withdraw))
        assertEquals(withdraw.copy(getBankAccountState = DEFAULT), FeatureBlocks(28)(withdraw))
        assertEquals(withdraw.copy(bankAccountData = null), FeatureBlocks(27)(withdraw))
        val resent = FeatureBlocks(-1)(RegistrationState(phone = "123")) as RegistrationState
        // Comparing with a second elapsedRealtime read holds only because Robolectric's clock
        // stays still until a looper is advanced.
        assertEquals(RegistrationState(phone = "123", sentEmail = SystemClock.elapsedRealtime(), resendEmailButtonState = ResendEmailButtonState.CLICKED), resent)
    }

    @Test
    fun convertersReadTheirInput() {
        assertEquals(listOf("a", "b"), FeatureBlocks(0)(Section(SectionContext(listOf("a", "b")))))
        // A section without a context gives an empty list instead of failing.
        assertEquals(emptyList<String>(), FeatureBlocks(0)(Section(null)))
        assertEquals(SharingStarted.WhileSubscribed(), FeatureBlocks(1)(SharingStarted))
        assertEquals(SharingStarted.WhileSubscribed(600_000), FeatureBlocks(5)(SharingStarted))
        val game = GameUiState("1", "game-1")
        assertEquals(game, FeatureBlocks(4)(game))
        // Index 9 returns the matched text of the MatchResult: "\\d+" finds "42" in "bet 42 now".
        assertEquals("42", FeatureBlocks(9)(Regex("\\d+").find("bet 42 now")))
        assertEquals(7, FeatureBlocks(12)(ValueHolder(7)))
    }
}
