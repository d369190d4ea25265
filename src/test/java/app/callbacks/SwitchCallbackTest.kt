/*
 * Covers one feature per test: item pickers and deposit eligibility, the usage-statistics toggle,
 * the marketing-consent checkboxes, several mappers, settings sync done step by step, and licence
 * caching. Screens are opened through the main activity's navigator and collaborators come from
 * Koin. Results are read back from views, from the shared preferences named "settings", or from
 * the local backend. The shared fixtures are a selected payment method used as the user and a
 * Polish account config with KYC settings.
 */
package app.callbacks

import android.widget.CheckBox
import app.account.SelectedPaymentMethod
import app.kyc.getid.GetIdPresenter
import app.openScreen
import accountconfig.AccountConfig
import backend.BackendServer
import checkboxes.CheckboxListFragment
import checkboxes.CheckboxListPresenter
import com.norrivia.menu.notifications.pager.models.NotificationsPageType
import com.norrivia.menu.settings.navigation.SettingsScreenType
import com.norrivia.menu.settings.navigation.SettingsUserScreenType
import com.norrivia.user.data.rest.model.requests.ApiLicenseBodyRequest
import com.norrivia.user.data.rest.model.ApiPlayerLicenseData
import com.norrivia.user.data.rest.model.ApiUserVerification
import com.norrivia.user.data.rest.model.DepositEligibilityData
import com.norrivia.user.feature.itempicker.model.ItemPickerItemUiState
import com.norrivia.user.feature.itempicker.model.ItemPickerType
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import io.reactivex.rxjava3.core.Observable
import kyc.KycLaunchConfig
import license.LicenseCache
import notificationspager.NotificationsPagerMapper
import notificationspager.model.NotificationsPagerInput
import options.OptionsPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import picker.PickerPresenter
import polandkyc.PolandKycFormMapper
import polandkyc.model.PolandKycFormInput
import polandkyc.model.PolandKycFormState
import selection.SelectableItems
import sync.SyncInput
import syncing.SyncInteractor
import usagesettings.UsageStatisticsScreen
import user.UserService
import userinfo.UserInfo
import userinfomapper.UserInfoMapper

/** SwitchCallback's product branches, through the parts of the app that create it. */
@RunWith(RobolectricTestRunner::class)
class SwitchCallbackTest {

    /**
     * A getter, so that each use reads the current global container.
     */
    private val koin get() = GlobalContext.get()
    /**
     * The user fixture: authenticated, id 42, first and last name Anna Nowak, balance 12.5 and
     * region PL.
     */
    private val user = SelectedPaymentMethod(true, "42", SelectedPaymentMethod.Details("anna", "Anna", "Nowak", false), "s1", 12.5, SelectedPaymentMethod.Preferences("pl"), SelectedPaymentMethod.Region("PL"))
    /**
     * The KYC flow name and environment reappear in the expected launch config below.
     */
    private val config = AccountConfig("PLN", emptyList(), emptyList(), null, null, false, kycFlowName = "pl-kyc", kycEnvironment = "sandbox", kycLocale = "pl-PL")

    @Test
    fun pickersTakeTheFirstSelectedItemAndFiltersKeepWhatTheyMust() {
        // Items differ only in id, label and selection; every other field is fixed.
        fun item(id: Long, selected: Boolean) = ItemPickerItemUiState(id, null, "City $id", null, null, null, ItemPickerType.CITY_COUNTY, selected)
        val items = SelectableItems(listOf(item(1, false), item(2, true), item(3, true)))
        val picker = koin.get<PickerPresenter> { parametersOf(ItemPickerType.CITY_COUNTY) }.apply { select(items) }
        val options = OptionsPresenter().apply { select(items) }
        // Items 2 and 3 are both selected, and both presenters keep the first of them, id 2.
        assertEquals(listOf(2L, 2L), listOf(picker.state, options.state).map { it.value.selected!!.id })
        // With nothing selected there is no first selected item, so the lookup throws.
        assertThrows(NoSuchElementException::class.java) { picker.select(SelectableItems(listOf(item(1, false)))) }
        // Empty queries are dropped, so of "" and "Wa" only "Wa" passes.
        assertEquals(listOf("Wa"), picker.queries(Observable.just("", "Wa")).toList().blockingGet())
        val eligibility = DepositEligibilityData(onlineAvailable = false, bankTransferAvailable = true, obnetiaAvailable = false)
        // With only bank transfer available, Paysafe and Obnetia read as unavailable, while PIX
        // and online withdrawal do not.
        assertEquals(
            listOf(true, false, true, false),
            listOf(MoneyTransferType.DEPOSIT_PAYSAFE, MoneyTransferType.DEPOSIT_PIX, MoneyTransferType.DEPOSIT_OBNETIA, MoneyTransferType.WITHDRAW_ONLINE).map(eligibility::isUnavailable),
        )
    }

    @Test
    fun usageStatisticsToggleShowsAndKeepsTheSetting() {
        val screen = openScreen<UsageStatisticsScreen>(SettingsScreenType.STATISTICS)
        assertEquals("Usage statistics", screen.binding.titleView.text.toString())
        // Nothing is stored yet, so the switch starts off.
        assertFalse(screen.binding.switchView.isChecked)
        screen.binding.switchView.performClick()
        // The click is persisted as a flag in the "settings" preferences.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).getBoolean("usage_statistics_enabled", false))
        // A fresh screen reads the stored flag back, so it opens checked.
        assertTrue(openScreen<UsageStatisticsScreen>(SettingsScreenType.STATISTICS).binding.switchView.isChecked)
    }

    @Test
    fun marketingConsentSelectsConfirmsAndRestoresTheChoice() {
        val screen = openScreen<CheckboxListFragment>(SettingsUserScreenType.MARKETING_CONSENT)
        // The list holds one CheckBox per consent, in the order e-mail, SMS, push.
        val boxes = (0 until 3).map { screen.binding.list.getChildAt(it) as CheckBox }
        assertEquals(listOf("E-mail", "SMS", "Push notifications"), boxes.map { it.text.toString() })
        // Nothing starts selected, so select-all is off and confirm is disabled.
        assertFalse(screen.binding.selectAllCheckbox.isChecked || screen.binding.confirmButton.isEnabled)
        boxes[1].performClick()
        // A single selection already ticks select-all and enables confirm.
        assertTrue(screen.binding.selectAllCheckbox.isChecked && screen.binding.confirmButton.isEnabled)
        // Confirming stores the current choice, which is {sms}.
        screen.binding.confirmButton.performClick()
        // Unchecking afterwards changes only what the screen shows, not what was confirmed.
        boxes[1].performClick()
        assertFalse(screen.binding.selectAllCheckbox.isChecked || screen.binding.confirmButton.isEnabled)
        // Reopening restores the confirmed choice and ignores the later uncheck.
        val reopened = openScreen<CheckboxListFragment>(SettingsUserScreenType.MARKETING_CONSENT)
        assertEquals(setOf("sms"), reopened.state.selectedIds)
        assertEquals(listOf(false, true, false), (0 until 3).map { (reopened.binding.list.getChildAt(it) as CheckBox).isChecked })
        // The choice is stored under CheckboxListPresenter.CONSENTS as a string set.
        assertEquals(setOf("sms"), RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).getStringSet(CheckboxListPresenter.CONSENTS, null))
    }

    @Test
    fun mappersMakeTheirStates() {
        // The name joins first and last name, and the region comes from Region("PL").
        assertEquals(UserInfo(true, "42", "Anna Nowak", "anna", "s1", 12.5, "PL", false), koin.get<UserInfoMapper>().map(user))
        val pager = koin.get<NotificationsPagerMapper>()
        val disabled = pager.map(NotificationsPagerInput(listOf(NotificationsPageType.FAVOURITES, NotificationsPageType.MATCHES), true))
        // The pager's own title comes first, followed by the page titles in input order.
        assertEquals(listOf("Notifications", "Favourites", "Matches"), listOf(disabled.title) + disabled.pages.map { it.title.toString() })
        assertEquals("Notifications are off", disabled.emptyState!!.title.toString())
        // With the flag true the pager has an empty state; with false it has none.
        assertNull(pager.map(NotificationsPagerInput(listOf(NotificationsPageType.MATCHES), false)).emptyState)
        // "Last name" is blank, so it is left out of the launch fields below.
        val personal = mapOf("First name" to "Anna", "Last name" to " ", "Date of birth" to "1990-01-02")
        val getId = koin.get<GetIdPresenter> { parametersOf({ null }) }
        val launch = getId.launchConfig(ApiUserVerification("t1", ApiUserVerification.Details(ApiUserVerification.Metadata(mapOf("id" to "7")), personal)), config)
        // Labels become lower-case hyphenated keys: "First name" becomes first-name and "Date of
        // birth" becomes date-of-birth.
        assertEquals(KycLaunchConfig("pl-kyc", "sandbox", "t1", mapOf("id" to "7"), mapOf("first-name" to "Anna", "date-of-birth" to "1990-01-02"), "pl"), launch)
        // Without a token or details there is nothing to launch, so the call throws.
        assertThrows(IllegalStateException::class.java) { getId.launchConfig(ApiUserVerification(null, null), config) }
        val form = koin.get<PolandKycFormMapper>()
        // Maps a form where only pesel has a value, together with an optional error for it.
        fun formOf(pesel: String?, error: String?) = form.map(PolandKycFormInput(user, config, mapOf("pesel" to pesel), PolandKycFormState(mapOf("pesel" to error), false)))
        // An 11-digit pesel with no error leaves the form pending, with submit and input both
        // enabled.
        assertTrue(formOf("90010212345", null).run { isPending && isSubmitEnabled && isInputEnabled })
        // An error on pesel is passed through and disables submit.
        assertEquals(mapOf("pesel" to "Too short"), formOf("9001", "Too short").also { assertFalse(it.isSubmitEnabled) }.errors)
        // An unauthenticated user hides the whole form.
        assertFalse(form.map(PolandKycFormInput(user.copy(isAuthenticated = false), config, emptyMap(), PolandKycFormState(emptyMap(), true))).isFormVisible)
    }

    @Test
    fun accountSettingsAreKeptStepByStep() {
        val sync = koin.get<SyncInteractor>()
        sync.sync(SyncInput(SyncInput.Options(false), "anna@example.com", "+48600100200")).blockingAwait()
        // Empty e-mail and phone do not overwrite what the first call kept; only options_enabled
        // changes, to true.
        sync.sync(SyncInput(SyncInput.Options(true), "", "")).blockingAwait()
        // The e-mail is not among the stored keys; only the phone is kept, as "secondary".
        assertEquals(mapOf("options_enabled" to true, "secondary" to "+48600100200"), sync.preferences.all)
    }

    @Test
    fun theAcceptedLicenceIsLoadedAndCachedForTheMarket() = BackendServer().startForApp().use {
        val cache = koin.get<LicenseCache>()
        // No licence has been accepted yet, so loading fails.
        assertThrows(RuntimeException::class.java) { cache.load().blockingGet() }
        koin.get<UserService>().submitLicense(ApiLicenseBodyRequest("v3", true)).blockingAwait()
        cache.load().blockingGet()
        // The cache pairs the market code "rs" with the accepted licence.
        assertEquals("rs" to ApiPlayerLicenseData("v3", true), cache.cachedEntry)
    }
}
