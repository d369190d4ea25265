/*
 * Drives ActionHandler's numbered branches and the app objects that carry them, most resolved from
 * the global Koin container. One test renders a personal-details form in a fragment pushed on the
 * main activity. Another follows the profile, signup, get-ID, inactivity and language paths to
 * their callbacks. A third checks the mappers behind the analytics, KYC, bonus, phone-prefix and
 * welcome-bonus states, and the last checks two filters. Steps that need a signed-in user start a
 * session for "42" before resolving their object.
 */
package app.handler

import account.DefaultUserManager
import analytics.AnalyticsManager
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.account.SelectedPaymentMethod
import app.analytics.lotto.LottoScreenTracker
import app.analytics.user.AnalyticsUserData
import app.bonus.list.BonusListInteractor
import app.bonus.list.model.BonusListUiInput
import app.bonus.welcome.WelcomeBonusPresenter
import app.core.UpdatesSource
import app.input.InputFieldView
import app.kyc.binding.PersonalDetailsBinding
import app.kyc.details.PersonalDetailsFragment
import app.kyc.details.model.InputState
import app.kyc.details.model.PersonalDetailsUiState
import app.kyc.getid.GetIdFragment
import app.kyc.getid.GetIdPresenter
import app.kyc.mapper.KycOverviewMapper
import app.kyc.model.KycOverviewInput
import app.phone.PhonePrefixListUiState
import app.phone.PhonePrefixMapper
import app.phone.PhonePrefixUiModel
import app.phone.data.PhonePrefixesResult
import app.profile.presenter.ProfilePresenter
import app.session.InactivityMonitor
import app.signup.SignupPresenter
import app.signup.view.SignupView
import app.subjects.LanguageChangeSubject
import app.ui.button.LoadingButton
import com.norrivia.analytics.model.ScreenOpenGamingLottoOpen
import com.norrivia.games.ui.main.MainActivity
import com.norrivia.user.data.rest.model.ApiPhonePrefix
import com.norrivia.user.data.rest.model.RegisterResponseData
import com.norrivia.user.feature.bonus.v3.welcome.model.WelcomeBonusState
import com.norrivia.user.feature.money.dialog.eligibility.model.MoneyTransferEligibilityDialogArgsData
import config.AccountConfig
import config.RemoteConfig
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.text.NumberFormat
import java.util.Optional
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** ActionHandler's product branches, through their owners in the app's container where the app has them. */
@RunWith(RobolectricTestRunner::class)
class ActionHandlerTest {

    /**
     * A getter instead of a stored value, so each use reads the container that is current at that
     * moment.
     */
    private val koin get() = GlobalContext.get()
    /**
     * Shared user whose id "42" matches the sessions started below; its name, session and amount
     * fields reappear in the expected analytics data.
     */
    private val user = SelectedPaymentMethod(true, "42", SelectedPaymentMethod.Details("anna", "Anna", "Nowak", true), "s1", 12.5, SelectedPaymentMethod.Preferences("sr"))

    @Test
    fun personalDetailsFormIsBoundToItsState() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The binding factory builds plain views in code instead of inflating a layout. Pushing
        // the fragment on the activity's navigation controller attaches it, so render has live
        // views to change.
        val form = PersonalDetailsFragment { inflater, _, _ ->
            val c = inflater.context
            PersonalDetailsBinding(LinearLayout(c), TextView(c), LinearLayout(c), LinearLayout(c), TextView(c), TextView(c), TextView(c), TextView(c), ScrollView(c), LoadingButton(c))
        }.also(activity.getMasterNavigationController()::push)
        // Registered under key 7 so that the InputState mapped to 7 in the rendered state reaches
        // this field.
        val city = InputFieldView(activity).also { form.inputViews.put(7, it) }
        // Set before render so the test can see render consume it and reset it to null.
        form.pendingScrollPosition = 40
        form.render(PersonalDetailsUiState(false, true, true, false, true, true, true, mapOf(7 to InputState("Required", "As on your ID")), emptyMap(), false, true, false))
        // Masking with 8 keeps only the GONE bit of each visibility (GONE is 8), so [8, 0, 0]
        // means the description is gone while zip and address are not.
        assertEquals(listOf(8, 0, 0), listOf(form.binding.descriptionView.visibility, form.binding.zipView.visibility, form.binding.addressView.visibility).map { it and 8 })
        assertEquals("Required", city.error.toString())
        assertEquals("As on your ID", city.detail)
        // With these flags the field is disabled and the submit button shows loading.
        assertFalse(city.isEnabled)
        assertTrue(form.binding.submitButton.isLoading)
        assertNull(form.pendingScrollPosition)
    }

    @Test
    fun userAndSessionBranchesReachTheirCollaborators() {
        var opened: String? = null
        // Starts a session for "42" so the presenters resolved next find a signed-in user.
        koin.get<DefaultUserManager>().getSession().start("42")
        // The navigator only records the id it receives, showing that openProfile passes the
        // user's id on.
        koin.get<ProfilePresenter> { parametersOf(ProfilePresenter.ProfileNavigator { id, _, _, _ -> opened = id }) }.openProfile(user)
        assertEquals("42", opened)
        val steps = mutableListOf<Any>()
        val signupView: () -> Any? = { object : SignupView { override fun closeScreen() { steps += "closed" } } }
        // Tracker, navigator and view supplier are handed over as Koin parameters. Each one
        // appends to steps, so the assertion checks both what happened and its order.
        koin.get<SignupPresenter> { parametersOf(SignupPresenter.Tracker { steps += "tracked" }, SignupPresenter.Navigator { steps += it }, signupView) }
            .onRegistered(RegisterResponseData(7, "newplayer"))
        // After registering, signup tracks, then navigates with IndexedCallback(18), then closes
        // its view.
        assertEquals(listOf("tracked", app.callbacks.IndexedCallback(18), "closed"), steps)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        lateinit var getId: GetIdFragment
        // The supplier reads the lateinit only when called, so the presenter can be built before
        // getId is assigned.
        val getIdView: () -> Any? = { getId }
        getId = GetIdFragment { koin.get { parametersOf(getIdView) } }.also(activity.getMasterNavigationController()::push)
        val timer = PublishSubject.create<Long>()
        (getId.presenterLazy.value as GetIdPresenter).finishOn(timer)
        assertFalse(activity.isFinishing)
        timer.onNext(0L)
        assertTrue(activity.isFinishing)
        val monitor = koin.get<InactivityMonitor>()
        val events = monitor.events.test()
        monitor.onActivity(false)
        // Non-null after an inactive report, meaning a timer was scheduled.
        val firstTimer = monitor.timerDisposable!!
        // Activity again disposes that timer; by then events has seen a single 0.
        monitor.onActivity(true)
        assertTrue(firstTimer.isDisposed)
        events.assertValues(0)
        val language = LanguageChangeSubject()
        val asked = language.subject.test()
        // Branch 11 forwards its argument to the language subject wrapped in an Optional, and null
        // becomes Optional.empty(), so both calls arrive in order.
        ActionHandler(11, language).accept(MoneyTransferEligibilityDialogArgsData("check"))
        ActionHandler(11, language).accept(null)
        asked.assertValues(Optional.of(MoneyTransferEligibilityDialogArgsData("check")), Optional.empty())
    }

    @Test
    fun mappersMakeTheirStates() {
        // The expected data joins first and last name and turns the string id "42" into 42L.
        assertEquals(AnalyticsUserData(true, 42L, "anna", "Anna Nowak", "s1", 12.5, "sr"), koin.get<AnalyticsManager>().userData(user))
        // Given null, branch 6 still returns the source's observable, so the single "bonus" item
        // comes through as is.
        val updates = ActionHandler(6, UpdatesSource(Observable.just<Any>("bonus"))).apply(null) as Observable<*>
        assertEquals(listOf("bonus"), updates.toList().blockingGet())
        val mapper = koin.get<KycOverviewMapper>()
        // Three days minus five minutes ago leaves a little over seven days of a ten-day deadline,
        // which the mapper shows as 7 days.
        val registered = DateTime().minusDays(3).plusMinutes(5)
        fun kyc(type: KycOverviewInput.CountryType, deadline: Int?) = mapper.map(
            KycOverviewInput(type, KycOverviewInput.KycConfig(deadline, true), KycOverviewInput.KycUser(KycOverviewInput.KycUser.Details(registered, true)), KycOverviewInput.GetIdState("rs")),
        )
        assertEquals(2, kyc(KycOverviewInput.CountryType.CROATIA, 10).kind)
        assertTrue(kyc(KycOverviewInput.CountryType.CROATIA, 10).content!!.description.contains("7 days left"))
        // Without a deadline the generic country gets no bank content, and GET_ID below gets no
        // remaining text.
        assertNull(kyc(KycOverviewInput.CountryType.GENERIC, null).content!!.bank)
        assertEquals("7 days", kyc(KycOverviewInput.CountryType.GET_ID, 10).getIdContent!!.remainingText)
        assertNull(kyc(KycOverviewInput.CountryType.GET_ID, null).getIdContent!!.remainingText)
        val config = AccountConfig(NumberFormat.getInstance(), "RSD", freeBetEnabled = true)
        koin.get<DefaultUserManager>().getSession().start("42")
        // Relies on the session started just above.
        val bonuses = koin.get<BonusListInteractor>().uiInput(listOf("b1"), config)
        // The expected input carries the currency and number format from the config and the
        // "dd.MM.yyyy" date pattern.
        assertEquals(BonusListUiInput(false, listOf("b1"), true, "RSD", config.numberFormat, "dd.MM.yyyy", true), bonuses)
        val prefixes = koin.get<PhonePrefixMapper> { parametersOf(mapOf("SRB" to "rs")) }.map(
            PhonePrefixesResult(listOf(ApiPhonePrefix("Serbia", "+381", "SRB", true), ApiPhonePrefix("Nowhere", "+999", "XXX", null), ApiPhonePrefix(null, "+1", "USA", false))), "https://img/",
        )
        // Only Serbia is kept, its flag built from the image base, "flags/" and the "rs" mapped to
        // SRB; the two entries whose codes the map lacks are left out.
        assertEquals(PhonePrefixListUiState(listOf(PhonePrefixUiModel("Serbia", "+381", "SRB", "https://img/flags/rs.png", true))), prefixes)
        val welcome = koin.get<WelcomeBonusPresenter>().uiState(listOf("100% up to 100"), RemoteConfig("https://static/"), WelcomeBonusState())
        // The background URL is the remote config's static base with
        // "bonus/bonus_splash_background.png" appended.
        assertEquals("https://static/bonus/bonus_splash_background.png", welcome.header.backgroundUrl)
        assertEquals(listOf<CharSequence>("100% up to 100"), welcome.items)
    }

    @Test
    fun filtersDropEmptyTextAndRepeatedLottoScreens() {
        // Filter 16 rejects the empty string but lets null pass.
        assertFalse(ActionHandler(16, null).test(""))
        assertTrue(ActionHandler(16, null).test(null))
        // lastScreenEvent is set directly so isNew compares against a known earlier event: the
        // same screen is not new, another one is.
        val tracker = koin.get<LottoScreenTracker>().apply { lastScreenEvent = ScreenOpenGamingLottoOpen("draws") }
        assertFalse(tracker.isNew(ScreenOpenGamingLottoOpen("draws")))
        assertTrue(tracker.isNew(ScreenOpenGamingLottoOpen("results")))
    }
}
