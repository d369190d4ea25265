/*
 * Checks the started Koin container and the numbered branches of StateAndModuleLambda. One test
 * resolves definitions from the global container and from a scope created for limits, checking
 * which instances are shared, which differ by qualifier and which two types are bound to one
 * object. The other tests build StateAndModuleLambda with an id that picks a branch, then feed it
 * states, HTML or list items. They check that the reducers touch only the loading flag, that promo
 * HTML turns bold text into markers, and what keys the list items and the bingo room predicate
 * produce.
 */
package app.di

import altqualifier.AltQualifier
import banners.BannerRepository
import bingo.BingoRepository
import betting.BettingRepository
import casino.CasinoMapper
import casinobanners.BannerHolder
import com.norrivia.casino.data.bingo.model.ApiBingoGameRoom
import com.norrivia.core.navigation.Navigator
import com.norrivia.user.feature.bonus.welcomebonusdialog.model.WelcomeBonusState as WelcomeBonusDialogState
import com.norrivia.user.feature.bonus.welcomebonusdialog.model.WelcomeBonusViewState
import com.norrivia.user.feature.registration.common.models.RegistrationState
import com.norrivia.user.feature.verification.newkyc.overview.models.KycOverviewState
import com.norrivia.user.feature.verification.newkyc.poland.form.models.PolandKycFormState
import com.norrivia.user.feature.verification.newkyc.serbia.form.model.SerbiaKycFormState
import featured.Banner
import featured.BannerGroup
import featured.QuickLinkItem
import common.SharedComponent
import games.GameUiState
import limits.LimitsPresenter
import limits.LimitsRepository
import mainqualifier.MainQualifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.TypeQualifier
import org.robolectric.RobolectricTestRunner
import profileimage.UserProfileMapper
import session.SessionService
import terms.TermsRepository
import ui.ResourceProvider

@RunWith(RobolectricTestRunner::class)
class StateAndModuleLambdaTest {

    @Test
    fun theAppStartsItsModulesAndTheirScopes() {
        val koin = GlobalContext.get()
        // The main and alt qualifiers must yield distinct SharedComponent instances, so a
        // definition under one qualifier never answers for the other.
        assertNotSame(koin.get<SharedComponent>(MainQualifier.VALUE), koin.get<SharedComponent>(AltQualifier.VALUE))
        // Getting the same object for both types means one definition is bound to both.
        assertSame(koin.get<SessionService>(), koin.get<Navigator>())
        // Each class is resolved by KClass only to prove it can be built; the results are thrown
        // away.
        listOf(BettingRepository::class, UserProfileMapper::class, CasinoMapper::class, TermsRepository::class).forEach { koin.get<Any>(it) }
        val limits = koin.createScope("limits", TypeQualifier(LimitsRepository::class))
        // The presenter built in the limits scope must hold the root ResourceProvider, so the
        // scope takes this dependency from the root.
        assertSame(koin.get<ResourceProvider>(), limits.get<LimitsPresenter>().resourceProvider)
        // Two lookups in one scope give the same repository, so it lives as long as the scope
        // rather than being made per call.
        assertSame(limits.get<BannerRepository>(), limits.get<BannerRepository>())
    }

    @Test
    fun reducersSetOrClearOnlyTheLoadingFlag() {
        val registration = RegistrationState(phone = "+381 60", termsAccepted = true)
        val serbia = SerbiaKycFormState(info = "Belgrade", infoSecondary = "Vracar")
        val dialog = WelcomeBonusDialogState(WelcomeBonusViewState.ERROR_ACCEPTED)
        val loadingDialog = WelcomeBonusDialogState(WelcomeBonusViewState.LOADING)
        // Each triple is a branch id, an input state and the expected result, and the ids come in
        // set and clear pairs. For example, id 0 sets isLoading on the registration state and id 1
        // clears it. Ids 28 and 40 both turn the accepted-error dialog into the loading one.
        listOf(
            Triple(0, registration, registration.copy(isLoading = true)),
            Triple(1, registration.copy(isLoading = true), registration),
            Triple(2, KycOverviewState(false), KycOverviewState(true)),
            Triple(3, KycOverviewState(true), KycOverviewState(false)),
            Triple(7, PolandKycFormState(), PolandKycFormState(true)),
            Triple(8, PolandKycFormState(true), PolandKycFormState()),
            Triple(17, serbia.copy(isLoading = true), serbia),
            Triple(18, serbia, serbia.copy(isLoading = true)),
            Triple(28, dialog, loadingDialog),
            Triple(40, dialog, loadingDialog),
        ).forEach { (id, state, expected) -> assertEquals("id $id", expected, StateAndModuleLambda(id)(state)) }
    }

    @Test
    fun promoHtmlLosesItsParagraphsAndMarksBoldText() {
        // Paragraph tags are dropped and strong tags become double asterisks, so the bold amount
        // 10 comes out as **10** inside the plain sentence.
        assertEquals("Win **10** free spins", StateAndModuleLambda(20)("<p>Win <strong>10</strong> free spins</p>"))
    }

    @Test
    fun listKeysAndTheBingoRoomPredicate() {
        val game = GameUiState("game-7", "row-7")
        val items = listOf(
            21 to BannerHolder("hero"), 22 to game, 23 to game, 24 to BannerGroup(Banner("b-1")),
            24 to BannerGroup(Banner(null)), 25 to QuickLinkItem("deposit"),
        )
        // Ids 22 and 23 both key a game by its first field, not its row. A banner group whose
        // banner id is null gets an empty key rather than null.
        assertEquals(listOf("hero", "game-7", "game-7", "b-1", "", "deposit"), items.map { (id, item) -> StateAndModuleLambda(id)(item) })
        val rooms = listOf(ApiBingoGameRoom("1", "Lucky 90"), ApiBingoGameRoom(null, "Lucky 90"), ApiBingoGameRoom("1", null))
        // A room is listed only when both its id and its name are non-null, as the three cases
        // show.
        assertEquals(listOf(true, false, false), rooms.map(GlobalContext.get().get<BingoRepository>()::isListed))
    }
}
