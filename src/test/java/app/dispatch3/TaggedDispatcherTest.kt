/*
 * Reaches TaggedDispatcher's branches through objects from the Koin container, with a per-instance
 * BackendServer closed after each test. The tests cover parsing server-sent events into typed
 * events, an account store that emits on every state, and a limits refresh driven by a
 * TestScheduler. They also cover mappers that turn verification state, settings, picker queries
 * and date text into UI values, the splash loader, analytics that follow the user and consent
 * streams, WAF token failures turned into error outcomes, and screens that receive presenter
 * events.
 */
package app.dispatch3

import accountconfig.AccountConfig
import accountstore.AccountStore
import account.AccountState
import analytics.AnalyticsManager
import analyticsmodel.AnalyticsConfig
import analyticsmodel.AnalyticsData
import analyticsmodel.AnalyticsUser
import android.widget.LinearLayout
import app.limits.LimitsViewModel
import app.user.WafTokenManager
import app.widget.state.ToggleUiState
import backend.BackendServer
import base.BaseScreen
import binding.AccountMenuBinding
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.norrivia.activity.splash.SplashLoader
import com.norrivia.common.view.input.NorriviaDateInputView
import com.norrivia.core.theme.ThemeChooserType
import com.norrivia.menu.settings.navigation.SettingsScreenType
import com.norrivia.user.data.rest.model.ApiLimits
import com.norrivia.user.data.sse.model.ApiUserSseEventType
import com.norrivia.user.feature.itempicker.model.ItemPickerData
import com.norrivia.user.feature.itempicker.model.ItemPickerItemUiState
import com.norrivia.user.feature.itempicker.model.ItemPickerType
import com.norrivia.user.feature.verification.identity.model.IdentityVerificationState
import coreconfig.CoreAppConfig
import coreconfig.CoreUser
import generalsettings.GeneralSettingsPresenter
import identity.IdentityVerificationMapper
import identityui.IdentityVerificationUiState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.TestScheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import listing.ListingEvent
import listingview.ListingView
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import outcome.Outcome
import outcome.OutcomeError
import panel.PanelEvent
import picker.PickerPresenter
import picker.PickerStateMapper
import picker.PickerView
import pickerdata.PickerItems
import pickerui.PickerEvent
import refresh.RefreshViewModel
import settings.SettingsConfig
import settings.SettingsData
import settingsscreen.SettingsPresenter
import settingsui.SettingsRow
import splashdata.SplashExtras
import splashdata.SplashResult
import sse.SseEvent
import sse.UserSseEvent
import sse.UserSseManager
import java.util.concurrent.TimeUnit

/** TaggedDispatcher's product branches, through the parts of the app that create it. */
@RunWith(RobolectricTestRunner::class)
class TaggedDispatcherTest {

    /**
     * Each test instance starts its own backend, and stop closes it after the test.
     */
    private val backend = BackendServer().startForApp()
    private val koin get() = GlobalContext.get()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.close()

    @Test
    fun sseEventsAreParsedStatesStoredAndLimitsRefreshedOrReset() {
        val sse = koin.get<UserSseManager>()
        val events = sse.events.test()
        // Three events: a known type with payload and metadata, a type the app doesn't know, and a
        // USER_UPDATE whose data isn't JSON.
        sse.listen(Observable.just(
            SseEvent("BALANCE_UPDATE", """{"payload":{"balance":12.5},"metadata":{"source":"wallet"}}""", 12_345),
            SseEvent("SOMETHING_NEW", """{"payload":{"verification":true}}""", 15_000),
            SseEvent("USER_UPDATE", "not json", 20_999),
        ))
        val parsed = events.values()
        // The malformed event is dropped rather than emitted, and the unknown type maps to
        // UNKNOWN.
        assertEquals(listOf(ApiUserSseEventType.BALANCE_UPDATE, ApiUserSseEventType.UNKNOWN), parsed.map(UserSseEvent::type))
        assertEquals(12.5, parsed[0].data.balance)
        assertEquals(mapOf("source" to "wallet"), parsed[0].metadata)
        // The last event time is kept in whole seconds from the last event, the dropped one
        // included: 20_999 ms becomes 20.
        assertEquals(20L, sse.lastEventTime)

        val store = koin.get<AccountStore>()
        val changes = store.changes.test()
        val last = AccountState()
        store.observe(Observable.just(AccountState(), last))
        assertEquals(last, store.state)
        // Both incoming states emit a change, and the store keeps the last one.
        changes.assertValues(true, true)

        val refresh = koin.get<RefreshViewModel>()
        val ticks = TestScheduler()
        // The TestScheduler fires the refresh only when the test moves its time forward.
        refresh.refreshEvery(1, TimeUnit.MINUTES, ticks)
        // Before the first tick no limits have loaded.
        assertNull(refresh.limits.stateStore.getState().limits)
        ticks.advanceTimeBy(1, TimeUnit.MINUTES)
        // The load goes to the backend, so the test waits up to five seconds for limits to appear.
        val loaded = refresh.limits.stateStore.observe().filter { it.limits != null }.timeout(5, TimeUnit.SECONDS).blockingFirst()
        assertEquals(ApiLimits(5000.0), loaded.limits)
        // A failed load resets the limits to null instead of keeping the old value.
        refresh.limits.load(Single.error(IllegalStateException("offline")))
        assertNull(refresh.limits.stateStore.getState().limits)
    }

    @Test
    fun mappersMakeTheirStatesFromTheirInputs() {
        val identity = koin.get<IdentityVerificationMapper>()
        fun identityState(step: Int?, photo: String?) = identity.uiStates(
            Observable.just(IdentityVerificationState(photoUri = photo, isSubmitting = true)),
            Observable.just(AccountConfig("RSD", emptyList(), emptyList(), null, null, false, completionStep = step)),
        ).blockingFirst() as IdentityVerificationUiState
        val second = identityState(2, "file:///doc.jpg")
        // Completion step 2 selects the document photo instructions.
        assertEquals("Step 2: take a photo of your document.\nMake sure every detail can be read.", second.completionText.toString())
        assertTrue(second.hasPhoto && second.isSubmitting)
        assertEquals("Choose from gallery", second.openGalleryAction.toString())
        // With no completion step and no photo URI, hasPhoto is false.
        assertFalse(identityState(null, null).hasPhoto)

        val settings = koin.get<SettingsPresenter>()
        // The theme row's value follows the theme manager, so the theme is set first.
        settings.themeManager.themeType = ThemeChooserType.DARK
        val config = SettingsConfig(listOf(SettingsScreenType.THEME_CHOOSER, SettingsScreenType.LANGUAGE, SettingsScreenType.NOTIFICATIONS))
        fun rows(appearance: Boolean) = settings.uiStates(Observable.just(config), Observable.just(SettingsData(appearance, emptyMap())))
            .blockingFirst() as List<*>
        assertEquals(
            listOf(SettingsRow(SettingsScreenType.THEME_CHOOSER, "Theme", "Dark"), SettingsRow(SettingsScreenType.LANGUAGE, "Language", "sr")),
            rows(true).take(2).map { it as SettingsRow }.map { it.copy(title = it.title.toString(), value = it.value?.toString()) },
        )
        // With appearance off, the theme row is left out and the other two remain.
        assertEquals(listOf(SettingsScreenType.LANGUAGE, SettingsScreenType.NOTIFICATIONS), rows(false).map { (it as SettingsRow).type })
        val general = koin.get<GeneralSettingsPresenter>().uiStates(Observable.just(SettingsData(false, mapOf("notifications" to true))))
        assertEquals(listOf(ToggleUiState("Notifications", true, null)), (general.blockingFirst() as List<*>).map { (it as ToggleUiState).copy(title = it.title.toString()) })

        val picker = PickerPresenter(ItemPickerType.COUNTRY_OF_RESIDENCE, PickerStateMapper())
        val items = PickerItems(listOf(ItemPickerData(1, "Serbia"), ItemPickerData(2, "Croatia")))
        // The query cro keeps only Croatia, so the match ignores case.
        val picked = picker.rows(Observable.just("cro"), Observable.just(items)).blockingFirst() as List<*>
        // The picked row comes back unselected, as its last field shows.
        assertEquals(listOf(ItemPickerItemUiState(2, null, "Croatia", null, null, null, ItemPickerType.COUNTRY_OF_RESIDENCE, false)), picked)

        val dates = NorriviaDateInputView(app).apply { setText("31.12.2024") }.dates().take(1).blockingFirst() as DateTime
        // The text is read as day.month.year at midnight.
        assertEquals(DateTime(2024, 12, 31, 0, 0), dates)
        val bad = NorriviaDateInputView(app).apply { setText("someday") }.dates().take(1).blockingFirst() as DateTime
        // Text that can't be parsed gives the epoch instead of an error.
        assertEquals(0L, bad.millis)
    }

    @Test
    fun theSplashClearsTheFirstStartAndTellsWhatIsStillToAsk() {
        val splash = koin.get<SplashLoader>()
        val extras = SplashExtras()
        val result = splash.load(
            Single.just(CoreAppConfig()), Single.just(CoreUser()), Single.just(extras),
            Single.just(Outcome("2.0")), Single.just(Outcome(OutcomeError())), Single.just(300L),
        ).blockingGet() as SplashResult
        assertNull(result.link)
        assertTrue(result.analyticsOnboardingPending)
        assertEquals(extras, result.extras)
        // Loading writes false to the first start flag in the splash prefs, so the default true
        // isn't returned.
        assertFalse(app.getSharedPreferences("splash", 0).getBoolean("first_time_start", true))
    }

    @Test
    fun analyticsFollowTheUserAndTheirConsent() {
        val manager = koin.get<AnalyticsManager>()
        val users = BehaviorSubject.createDefault(AnalyticsUser("42", "Anna", true))
        val accepted = BehaviorSubject.createDefault(false)
        // The subjects let the test push later changes to the user and to the consent.
        manager.track(Observable.just(AnalyticsConfig("rs")), Observable.just(AnalyticsData("install-1")), users, accepted)
        val firebase = FirebaseAnalytics.getInstance(app)
        assertEquals(setOf(ConsentStatus.GRANTED), firebase.consent.values.toSet())
        // A signed-in user grants all four consent types, even before consent is accepted.
        assertEquals(4, firebase.consent.size)
        assertEquals("42", firebase.userId)
        assertEquals(mapOf("name" to "Anna", "isLoggedIn" to "true"), firebase.userProperties)
        assertFalse(AppsFlyerLib.getInstance().isStopped)
        assertEquals(AnalyticsUser("42", "Anna", true), manager.sessionTracker.lastUser)

        // Signing out denies every consent, sets isLoggedIn to false and stops AppsFlyer.
        users.onNext(AnalyticsUser(null, null, false))
        assertEquals(setOf(ConsentStatus.DENIED), firebase.consent.values.toSet())
        assertEquals("false", firebase.userProperties["isLoggedIn"])
        assertTrue(AppsFlyerLib.getInstance().isStopped)
        // Accepting consent restarts AppsFlyer and enables Firebase collection.
        accepted.onNext(true)
        assertFalse(AppsFlyerLib.getInstance().isStopped)
        assertTrue(firebase.collectionEnabled)
    }

    @Test
    fun wafTokenFailuresAreReportedAndBecomeErrorOutcomes() {
        val waf = koin.get<WafTokenManager>()
        // A timeout of 10 is short enough that each failing provider gives an error outcome.
        fun failure() = (waf.token(10).blockingGet() as Outcome).value
        assertTrue(failure() is OutcomeError)
        // A provider that never emits hits the timeout.
        waf.tokenProvider = Single.never()
        assertTrue(failure() is OutcomeError)
        waf.tokenProvider = Single.error(IllegalStateException("WAF down"))
        assertTrue(failure() is OutcomeError)
        waf.tokenProvider = Single.just("token-1")
        // With a working provider and a longer timeout, the token itself is the outcome's value.
        assertEquals("token-1", (waf.token(1000).blockingGet() as Outcome).value)
        // Each failure is logged with its throwable, and the three kinds appear in the order they
        // happened.
        val errors = ShadowLog.getLogs().mapNotNull { it.throwable }
        assertEquals(
            listOf("TokenProviderNotInitializedException", "TokenTimeoutException", "IllegalStateException"),
            errors.map { it.javaClass.simpleName }.distinct(),
        )
    }

    @Test
    fun screensTakeWhatTheirPresentersSend() {
        val received = mutableListOf<Any>()
        // An anonymous screen that implements three view contracts and records every event it
        // gets.
        val screen = object : PanelView, ListingView, PickerView, BaseScreen {
            override val binding = AccountMenuBinding.create(LinearLayout(app))
            override fun onEvent(event: Any) { received += event }
        }
        val picked = PickerEvent(ItemPickerItemUiState(1, null, "Serbia", null, null, null, ItemPickerType.NATIONALITY, true))
        screen.observePanelEvents(Observable.just(PanelEvent("Saved")))
        screen.observeListingEvents(Observable.just(ListingEvent("Sorted")))
        screen.observePickerEvents(Observable.just(picked))
        // The events arrive in the order their streams were observed.
        assertEquals(listOf(PanelEvent("Saved"), ListingEvent("Sorted"), picked), received)
    }
}
