/*
 * Covers the ModuleLambda branches and the hub, menu and panel definitions in the started Koin
 * container. The run helper picks a branch by id and applies it to one input, so each test reads
 * as a table of id, input and expected output. The branches include account reopen reducers, state
 * selectors, predicates on views, filters and player limits, a scale factor, a sharing policy and
 * an in-place change to an HTTP timeout config.
 */
package app.di.modules

import android.view.View
import com.norrivia.user.data.rest.model.LimitStatusType
import com.norrivia.user.data.rest.model.PlayerLimit
import com.norrivia.user.data.rest.model.PlayerLimitType
import com.norrivia.user.feature.accountreopen.model.AccountReopenState
import com.norrivia.user.feature.accountreopen.model.AccountReopenStepType.CLOSED
import com.norrivia.user.feature.accountreopen.model.AccountReopenStepType.REOPENING
import com.norrivia.user.feature.money.paysafe.model.WithdrawPaysafeState
import filter.FilterItem
import games.GameUiState
import hub.HubScreen
import hubdata.HubDataSource
import hubdomain.HubInteractor
import io.ktor.client.plugins.HttpTimeout
import kotlinx.coroutines.flow.SharingStarted
import menuservice.MenuService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import panel.PanelPresenter
import panel.PanelScreen
import panelcontract.PanelContract

@RunWith(RobolectricTestRunner::class)
class ModuleLambdaTest {

    /**
     * Makes a fresh ModuleLambda for every call and returns its result untyped, so callers compare
     * it with equals.
     */
    private fun run(id: Int, input: Any?) = ModuleLambda(id)(input)

    @Test
    fun startedHubAndMenuModulesBuildTheirDefinitions() {
        val koin = GlobalContext.get()
        // Two lookups give different HubDataSource objects, so it is built per request, while
        // MenuService below is shared.
        assertNotSame(koin.get<HubDataSource>(), koin.get<HubDataSource>())
        assertSame(koin.get<MenuService>(), koin.get<MenuService>())
        val hub = koin.createScope("hub", named<HubScreen>())
        // Within the hub scope the interactor is kept and reused between lookups.
        assertSame(hub.get<HubInteractor>(), hub.get<HubInteractor>())
        val panel = koin.createScope("panel", named<PanelScreen>())
        // The panel presenter is also bound to its contract type, so both lookups return one
        // object.
        assertSame(panel.get<PanelPresenter>(), panel.get<PanelContract>())
    }

    @Test
    fun accountReopenReducersChangeOnlyWhatTheyName() {
        // The state starts with loading on and an error set, so each reducer's output shows
        // exactly which single field it changed.
        val state = AccountReopenState(CLOSED, isLoading = true, error = "Failed")
        assertEquals(
            listOf(
                state.copy(error = null),
                state,
                state.copy(step = REOPENING),
                state.copy(error = null),
                state.copy(isLoading = false),
            ),
            (10..14).map { run(it, state) },
        )
    }

    @Test
    fun selectorsAndPredicates() {
        val view = View(RuntimeEnvironment.getApplication()).apply { isSelected = true }
        val zero = PlayerLimit(PlayerLimitType.LOSS, LimitStatusType.ACTIVE, 0.0)
        assertEquals(
            listOf(WithdrawPaysafeState(true), WithdrawPaysafeState(false), "k", "k", true, "Sport"),
            listOf(run(4, WithdrawPaysafeState(false)), run(5, WithdrawPaysafeState(true)),
                run(6, GameUiState("1", "k")), run(7, GameUiState("1", "k")), run(8, view), run(9, FilterItem(" Sport \n"))),
        )
        // 100 maps to 70, a factor of 0.7.
        assertEquals(70f, run(15, 100f))
        // Passing the SharingStarted companion yields a policy equal to WhileSubscribed with a
        // 5000 ms stop timeout.
        assertEquals(SharingStarted.WhileSubscribed(5_000), run(16, SharingStarted))
        // Id 17 holds only for an active limit of exactly zero, so an amount of 0.0001 or a
        // pending status fails it. Ids 18 and 19 map a pending and an active limit to 1 and 2.
        assertEquals(
            listOf(true, false, false, 1, 2),
            listOf(run(17, zero), run(17, zero.copy(amount = 0.0001)), run(17, zero.copy(status = LimitStatusType.PENDING)),
                run(18, zero.copy(status = LimitStatusType.PENDING)), run(19, zero)),
        )
    }

    @Test
    fun httpTimeoutConfigGetsAnInfiniteRequestTimeoutOnly() {
        val config = HttpTimeout.HttpTimeoutCapabilityConfiguration(connectTimeoutMillis = 1_000)
        // Branch 2 changes the config in place, and its return value is ignored.
        run(2, config)
        // Only the request timeout becomes infinite: the connect timeout set beforehand stays at
        // 1000 and the socket timeout stays unset.
        assertEquals(HttpTimeout.INFINITE_TIMEOUT_MS, config.requestTimeoutMillis)
        assertEquals(1_000L, config.connectTimeoutMillis)
        assertNull(config.socketTimeoutMillis)
    }
}
