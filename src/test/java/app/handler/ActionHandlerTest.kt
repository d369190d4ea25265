package app.handler

import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.account.SelectedPaymentMethod
import app.account.UserIdentity
import app.analytics.lotto.LottoScreenTracker
import app.analytics.user.AnalyticsUserData
import app.bonus.list.BonusListInteractor
import app.bonus.list.model.BonusListUiInput
import app.bonus.welcome.WelcomeBonusPresenter
import app.bonus.welcome.mapper.WelcomeBonusItemsMapper
import app.bonus.welcome.model.WelcomeBonusUiState
import app.core.AuthStateProvider
import app.core.UpdatesSource
import app.input.InputFieldView
import app.kyc.binding.PersonalDetailsBinding
import app.kyc.details.PersonalDetailsFragment
import app.kyc.details.model.InputState
import app.kyc.details.model.PersonalDetailsUiState
import app.kyc.mapper.KycOverviewMapper
import app.kyc.model.KycOverviewInput
import app.kyc.model.KycOverviewUiState
import app.phone.PhonePrefixListUiState
import app.phone.PhonePrefixMapper
import app.phone.PhonePrefixUiModel
import app.phone.data.PhonePrefixesResult
import app.profile.presenter.ProfilePresenter
import app.registration.RegistrationScreen
import app.session.InactivityMonitor
import app.signup.SignupPresenter
import app.signup.view.SignupView
import app.subjects.LanguageChangeSubject
import app.tuples.ValueTriple
import app.ui.button.LoadingButton
import app.widget.ToggleFragment
import app.widget.databinding.ToggleBinding
import app.widget.state.ToggleUiState
import app.openScreen
import com.norrivia.analytics.model.ScreenOpenGamingLottoOpen
import com.norrivia.games.ui.main.MainActivity
import com.norrivia.link.DynamicLink
import com.norrivia.user.data.rest.model.ApiPhonePrefix
import com.norrivia.user.data.rest.model.RegisterResponseData
import com.norrivia.user.feature.bonus.v3.welcome.model.WelcomeBonusState
import com.norrivia.user.feature.money.dialog.eligibility.model.MoneyTransferEligibilityDialogArgsData
import com.norrivia.user.navigation.UserScreenType
import config.AccountConfig
import config.RemoteConfig
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** ActionHandler's product branches on their inputs, with the app's localization and resources. */
@RunWith(RobolectricTestRunner::class)
class ActionHandlerTest {

    private val koin get() = GlobalContext.get()
    private val user = SelectedPaymentMethod(true, "42", SelectedPaymentMethod.Details("anna", "Anna", "Nowak", true), "s1", 12.5, SelectedPaymentMethod.Preferences("sr"))

    @Test
    fun togglesAndFormsAreBoundToTheirStates() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val toggle = ToggleFragment().also(activity.getMasterNavigationController()::push)
        ActionHandler(4, toggle).accept(ToggleUiState("Notifications", true, "Pushes about bonuses"))
        val toggleBinding = toggle.binding
        assertEquals(listOf("Notifications", "Pushes about bonuses"), listOf(toggleBinding.titleView.text, toggleBinding.descriptionView.text).map { it.toString() })
        assertTrue(toggleBinding.switchView.isChecked)
        val form = PersonalDetailsFragment { inflater, _, _ ->
            val c = inflater.context
            PersonalDetailsBinding(LinearLayout(c), TextView(c), LinearLayout(c), LinearLayout(c), TextView(c), TextView(c), TextView(c), TextView(c), ScrollView(c), LoadingButton(c))
        }.also(activity.getMasterNavigationController()::push)
        val city = InputFieldView(activity).also { form.inputViews.put(7, it) }
        form.pendingScrollPosition = 40
        ActionHandler(21, form).accept(PersonalDetailsUiState(false, true, true, false, true, true, true, mapOf(7 to InputState("Required", "As on your ID")), emptyMap(), false, true, false))
        assertEquals(listOf(8, 0, 0), listOf(form.binding.descriptionView.visibility, form.binding.zipView.visibility, form.binding.addressView.visibility).map { it and 8 })
        assertEquals("Required", city.error.toString())
        assertEquals("As on your ID", city.detail)
        assertFalse(city.isEnabled)
        assertTrue(form.binding.submitButton.isLoading)
        assertNull(form.pendingScrollPosition)
    }

    @Test
    fun userAndSessionBranchesReachTheirCollaborators() {
        var opened: String? = null
        ActionHandler(1, ProfilePresenter({ id, _, _, _ -> opened = id }, UserIdentity("42"))).accept(user)
        assertEquals("42", opened)
        val registration = openScreen<RegistrationScreen>(UserScreenType.REGISTRATION).presenter
        registration.dynamicLinkManager.link = DynamicLink(couponCode = "SPRING")
        ActionHandler(5, registration).accept(UserIdentity("42"))
        assertNull(registration.dynamicLinkManager.link?.couponCode)
        val steps = mutableListOf<Any>()
        val signup = SignupPresenter({ steps += "tracked" }, { steps += it }, { object : SignupView { override fun closeScreen() { steps += "closed" } } })
        ActionHandler(8, signup).accept(RegisterResponseData(7, "newplayer"))
        assertEquals(listOf("tracked", app.callbacks.IndexedCallback(18), "closed"), steps)
        val monitor = InactivityMonitor()
        val events = monitor.events.test()
        ActionHandler(10, monitor).accept(false)
        val firstTimer = monitor.timerDisposable!!
        ActionHandler(10, monitor).accept(true)
        assertTrue(firstTimer.isDisposed)
        events.assertValues(0)
        val language = LanguageChangeSubject()
        val asked = language.subject.test()
        ActionHandler(11, language).accept(MoneyTransferEligibilityDialogArgsData("check"))
        ActionHandler(11, language).accept(null)
        asked.assertValues(Optional.of(MoneyTransferEligibilityDialogArgsData("check")), Optional.empty())
    }

    @Test
    fun mappersMakeTheirStates() {
        val localization = koin.get<localization.LocalizationManager>()
        assertEquals(AnalyticsUserData(true, 42L, "anna", "Anna Nowak", "s1", 12.5, "sr"), ActionHandler(7, null).apply(user))
        val updates = ActionHandler(6, UpdatesSource(Observable.just<Any>("bonus"))).apply(null) as Observable<*>
        assertEquals(listOf("bonus"), updates.toList().blockingGet())
        val mapper = KycOverviewMapper(localization, koin.get())
        val registered = DateTime().minusDays(3).plusMinutes(5)
        fun kyc(type: KycOverviewInput.CountryType, deadline: Int?) = ActionHandler(14, mapper).apply(
            KycOverviewInput(type, KycOverviewInput.KycConfig(deadline, true), KycOverviewInput.KycUser(KycOverviewInput.KycUser.Details(registered, true)), KycOverviewInput.GetIdState("rs")),
        ) as KycOverviewUiState
        assertEquals(2, kyc(KycOverviewInput.CountryType.CROATIA, 10).kind)
        assertTrue(kyc(KycOverviewInput.CountryType.CROATIA, 10).content!!.description.contains("7 days left"))
        assertNull(kyc(KycOverviewInput.CountryType.GENERIC, null).content!!.bank)
        assertEquals("7 days", kyc(KycOverviewInput.CountryType.GET_ID, 10).getIdContent!!.remainingText)
        assertNull(kyc(KycOverviewInput.CountryType.GET_ID, null).getIdContent!!.remainingText)
        val config = AccountConfig(NumberFormat.getInstance(), "RSD", freeBetEnabled = true)
        val bonuses = ActionHandler(18, BonusListInteractor(AuthStateProvider { true })).apply(listOf("b1") to config) as BonusListUiInput
        assertEquals(BonusListUiInput(false, listOf("b1"), true, "RSD", config.numberFormat, "dd.MM.yyyy", true), bonuses)
        val prefixes = ActionHandler(20, PhonePrefixMapper(lazyOf(mapOf("SRB" to "rs")))).apply(
            PhonePrefixesResult(listOf(ApiPhonePrefix("Serbia", "+381", "SRB", true), ApiPhonePrefix("Nowhere", "+999", "XXX", null), ApiPhonePrefix(null, "+1", "USA", false))) to "https://img/",
        )
        assertEquals(PhonePrefixListUiState(listOf(PhonePrefixUiModel("Serbia", "+381", "SRB", "https://img/flags/rs.png", true))), prefixes)
        val welcome = ActionHandler(0, WelcomeBonusPresenter(WelcomeBonusPresenter.Mapper(localization, WelcomeBonusItemsMapper(localization))))
            .apply(ValueTriple(listOf("100% up to 100"), RemoteConfig("https://static/"), WelcomeBonusState())) as WelcomeBonusUiState
        assertEquals("https://static/bonus/bonus_splash_background.png", welcome.header.backgroundUrl)
        assertEquals(listOf<CharSequence>("100% up to 100"), welcome.items)
    }

    @Test
    fun filtersDropEmptyTextAndRepeatedLottoScreens() {
        assertFalse(ActionHandler(16, null).test(""))
        assertTrue(ActionHandler(16, null).test(null))
        val tracker = LottoScreenTracker().apply { lastScreenEvent = ScreenOpenGamingLottoOpen("draws") }
        assertFalse(ActionHandler(0, tracker).test(ScreenOpenGamingLottoOpen("draws")))
        assertTrue(ActionHandler(0, tracker).test(ScreenOpenGamingLottoOpen("results")))
    }
}
