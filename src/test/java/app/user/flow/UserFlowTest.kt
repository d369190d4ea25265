/*
 * Exercises user-flow services taken from the global Koin context, most against a local backend
 * whose UserFlowState holds tokens, users and bonuses. Each test feeds one input into a service,
 * such as a push token, SSE events, a login response or a share item. It then checks where the
 * result lands: a subject, shared preferences, the backend state, logs or a started activity.
 * Backend tests run inside use, so the server closes when the body returns.
 */
package app.user.flow

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Intent
import app.await
import app.bonus.welcome.WelcomeBonusPresenter
import backend.BackendServer
import backend.UserFlowState
import biometrics.BiometricSetupPresenter
import bonusdata.Bonus
import bonusdata.BonusRepository
import com.appsflyer.share.ShareInviteHelper
import com.google.gson.JsonParser
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.games.ui.main.MainActivity
import com.norrivia.games.visibleTexts
import com.norrivia.link.DynamicLink
import com.norrivia.link.DynamicLinkManager
import com.norrivia.link.appsflyer.AppsFlyerShareManager
import com.norrivia.link.share.PostShareItem
import com.norrivia.user.data.biometric.BiometricResult
import com.norrivia.user.data.model.UserData
import com.norrivia.user.data.model.UserDetails
import com.norrivia.user.data.rest.model.BonusEligibilityResponseData
import com.norrivia.user.data.rest.model.LoginResponse
import com.norrivia.user.data.sse.model.ApiUserSseEventData
import com.norrivia.user.data.sse.model.ApiUserSseEventType
import eligibility.BonusEligibilitySource
import io.reactivex.rxjava3.core.Observable
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import progress.ProgressTracker
import screens.BaseScreen
import sessionholder.SessionHolder
import sse.UserSseEvent
import sse.UserSseManager
import usermanagement.UserSseHandler
import usermanagement.UserRepository
import usermanagement.UserSessionManager
import java.util.Optional

@RunWith(RobolectricTestRunner::class)
class UserFlowTest {

    private val koin = GlobalContext.get()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The server's flow state, where tests seed users and bonuses and read posted tokens back.
     */
    private fun BackendServer.flowState() = state(UserFlowState::class.java) { UserFlowState() }

    @Test
    fun aNewPushTokenIsPublishedKeptAndPostedWithOneApiForTheBackend() = BackendServer().startForApp().use { backend ->
        val sync = koin.get<PushTokenSync>()
        sync.onNewToken("t1", "FIREBASE").blockingAwait()
        // Taken between the two tokens and compared at the end, so the second post must reuse the
        // same API object.
        val api = koin.get<ApiServiceFactory>().snapshot()
        sync.onNewToken("t2", "FIREBASE").blockingAwait()

        // The latest token wins in the subject, in the preferences file and on the server, where
        // it is keyed by the sync's device id.
        assertEquals("t2", sync.tokens.value)
        assertEquals("t2", app.getSharedPreferences(PushTokenSync.FILE, 0).getString(PushTokenSync.TOKEN, null))
        val posted = backend.flowState().tokens.getValue(sync.deviceId)
        assertEquals("t2", posted["token"].asString)
        // registeredAt must be a UTC time to whole seconds, ending in Z.
        assertTrue(posted["registeredAt"].asString.matches(Regex("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\dZ")))
        assertSame(api, koin.get<ApiServiceFactory>().snapshot())
    }

    @Test
    fun userSseEventsPatchTheUserOrReloadTheBonuses() = BackendServer().startForApp().use { backend ->
        val users = koin.get<UserRepository>().userSubject
        users.onNext(UserData("u1", balance = 10.0, verification = false))
        // Fetched only so the handler exists before the events below are pushed.
        koin.get<UserSseHandler>()
        val sse = koin.get<UserSseManager>().events
        val changedAt = DateTime(1_700_000_000_000L)
        sse.onNext(UserSseEvent(ApiUserSseEventType.BALANCE_UPDATE, ApiUserSseEventData(balance = 25.5, updatedAt = changedAt)))
        // A balance event replaces balance and updatedAt and keeps the other fields.
        await { users.value == UserData("u1", balance = 25.5, verification = false, updatedAt = changedAt) }

        backend.flowState().bonuses += mapOf("id" to "b1", "name" to "Free spins")
        val bonuses = koin.get<BonusRepository>().bonuses.test()
        sse.onNext(UserSseEvent(ApiUserSseEventType.BONUS_UPDATE, ApiUserSseEventData()))
        // The second emission is the reloaded list. The balance from the earlier event must still
        // stand.
        bonuses.awaitCount(2).assertValueAt(1, listOf(Bonus("b1", "Free spins")))
        assertEquals(25.5, users.value!!.balance())
    }

    @Test
    fun aSessionKeepsTheLoginsUserWithTheBackendsMoneyParts() = BackendServer().startForApp().use { backend ->
        backend.flowState().users["s1"] = JsonParser.parseString(
            """{"userId":"other","balance":40.0,"limits":{"daily":100.0},"bonuses":["b1"],"verification":true,"updatedAt":1700000000000}"""
        ).asJsonObject
        // This account supplies the name that the biometric store keeps.
        shadowOf(AccountManager.get(app)).addAccount(Account("ana", "com.norrivia.games"))
        val login = LoginResponse("s1", UserData("u1", UserDetails(firstName = "Ana"), balance = 0.0, updatedAt = DateTime(5L)))
        val links = koin.get<DynamicLinkManager>().apply { link = DynamicLink(couponCode = "SPRING") }

        // blockingGet waits for the session, so everything checked below is already set.
        val session = koin.get<UserSessionManager>().startSession(login).blockingGet()

        val user = UserData("u1", UserDetails(firstName = "Ana"), 40.0, mapOf("daily" to 100.0), listOf("b1"), true, null, DateTime(5L))
        assertEquals(user, koin.get<UserRepository>().userSubject.value)
        assertEquals("s1", session.token)
        assertSame(session, koin.get<SessionHolder>().userSession)
        assertEquals("ana", koin.get<UserSessionManager>().biometricService.store.userName)
        assertEquals(null, links.link!!.couponCode)
    }

    @Test
    fun welcomeBonusesInTheLocaleLeaveOutHeldOnesAndNeedEligibility() = BackendServer().startForApp().use { backend ->
        backend.flowState().bonuses += mapOf("id" to "welcome-sport", "name" to "Sport")
        koin.get<BonusRepository>().refresh().blockingAwait()
        val presenter = koin.get<WelcomeBonusPresenter>()

        // The welcome-sport bonus held by the user is left out, leaving only the casino bonus
        // under its sr-RS name.
        assertEquals(listOf(Bonus("welcome-casino", "Bonus dobrodošlice za kazino")), presenter.load(true, "sr-RS").blockingGet())
        assertTrue(presenter.state.isLoading)
        presenter.load(false, "sr-RS").test().assertError { it is IllegalStateException && it.message == "No welcome bonuses" }
        // Makes use, and so the test function, return Unit, as JUnit requires of a test method.
        Unit
    }

    @Test
    fun progressBiometricsEnabledAndBonusEligibilityAreTaken() {
        val progress = koin.get<ProgressTracker>()
        progress.track(Observable.just(40, 80))
        // track keeps the last value of 40 then 80, which is 80.
        assertEquals(80, progress.state.currentValue())
        koin.get<BiometricSetupPresenter>().onBiometricsEnabled(BiometricResult())
        assertEquals("Biometrics_Enable_Success(Source=popup)", ShadowLog.getLogsForTag("Analytics").last().msg)
        val eligibility = koin.get<BonusEligibilitySource>()
        eligibility.update(BonusEligibilityResponseData("welcome"))
        // An id is published wrapped in Optional, and a null id publishes Optional.empty rather
        // than nothing.
        assertEquals(Optional.of("welcome"), eligibility.updates.value)
        eligibility.update(BonusEligibilityResponseData(null))
        assertEquals(Optional.empty<String>(), eligibility.updates.value)
    }

    @Test
    fun aSharedPostGoesOutAsAnAppsFlyerOneLinkInvite() {
        // Sending a post share makes the manager create an invite and start an activity whose
        // EXTRA_INTENT carries the link. The user name, image and type stay out of the params.
        koin.get<AppsFlyerShareManager>().shares.onNext(PostShareItem("p1", "u1", "ana", "Derby", "https://img", null, PostShareItem.Type.POST))

        val params = mapOf("post_id" to "p1", "referrer_user_id" to "u1", "af_og_title" to "Derby")
        assertEquals(ShareInviteHelper.Invite("share", params), ShareInviteHelper.invites.last())
        val sent = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The link carries the invite channel and campaign, followed by the three params in
        // insertion order.
        assertEquals(
            "https://norrivia.onelink.me/invite?pid=af_app_invites&c=post&af_channel=share&post_id=p1&referrer_user_id=u1&af_og_title=Derby",
            sent.getStringExtra(Intent.EXTRA_TEXT),
        )
    }

    @Test
    fun aScreenOpensTheInAppBrowserThroughTheNavigator() {
        // setup brings the activity to resumed, so its navigation controller already has a current
        // screen.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (activity.navigationController.currentFragment as BaseScreen).openBrowser(BrowserFragmentArgsData("https://norrivia.example/terms", "Terms"))

        // The browser opened with title Terms is now the current screen and shows only that title.
        assertEquals(listOf("Terms"), activity.navigationController.currentFragment!!.view!!.visibleTexts())
    }
}
