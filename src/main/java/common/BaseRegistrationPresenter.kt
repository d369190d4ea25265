/*
 * Drives a registration form through two state subjects. View callbacks for text, checkboxes,
 * picked items and dates update the subjects. While a view is attached, the latest pair is
 * combined with the current account config and link, then mapped and rendered. attach must come
 * first: it stores the view, lets the subclass load config and starts both subscriptions. detach
 * clears those subscriptions but keeps the subjects, so typed values survive a reattach.
 * Subclasses supply config loading, button handling and the city picker's type.
 */
package common

import account.IovationManager
import accountconfig.UserFeatureAccountConfigProvider
import analytics.AnalyticsEventLogger
import app.user.UserManager
import com.norrivia.link.DynamicLinkManager
import com.norrivia.user.feature.itempicker.model.ItemPickerItemUiState
import com.norrivia.user.feature.itempicker.model.ItemPickerType
import com.norrivia.user.feature.registration.common.models.RegistrationArgsData
import com.norrivia.user.feature.registration.common.models.RegistrationInputState
import com.norrivia.user.feature.registration.common.models.RegistrationInputType
import com.norrivia.user.feature.registration.common.models.RegistrationPickerType
import com.norrivia.user.feature.registration.common.models.RegistrationState
import com.norrivia.user.feature.registration.common.models.RegistrationTextCheckboxType
import disposables.DisposableExtensions
import errors.ErrorMessageMapper
import errors.ErrorParams
import errors.ErrorReporter
import form.ButtonClick
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import itempicker.ItemPickerResults
import logging.LogTree
import mapping.RegistrationApiMapper
import mappers.RegistrationBaseMapper
import org.joda.time.LocalDate
import pickerui.PickerUiInput
import pickers.ItemPickerReader
import registration.presentation.RegistrationValidator
import screen.RegistrationStateData
import social.SocialProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * A registration form's presenter. While a view is attached, each change of the state or of what the user typed is
 * mapped by [screenMapper] and rendered on the main thread; [registrationData] is the data of the last rendering.
 * The form's account config is [configProvider]'s current one and its coupon comes from [dynamicLinkManager]'s link.
 * An item picked in the item picker sets the form's choice of its list.
 */
abstract class BaseRegistrationPresenter(
    val argsData: RegistrationArgsData,
    private val screenMapper: RegistrationBaseMapper,
    apiMapper: RegistrationApiMapper,
    socialProvider: SocialProvider,
    val configProvider: UserFeatureAccountConfigProvider,
    val dynamicLinkManager: DynamicLinkManager,
    val itemPickerReader: ItemPickerReader,
    val userManager: UserManager,
    analyticsEventLogger: AnalyticsEventLogger,
    iovationManager: IovationManager,
    validator: RegistrationValidator,
) {
    /**
     * Choices other than typed text: terms, marketing consent, picked nationality, country, city
     * and birth date.
     */
    val stateSubject = subjects.StateSubject(RegistrationState())
    /**
     * Typed text per input type, plus the checkboxes other than terms and marketing.
     */
    val inputStateSubject = subjects.StateSubject(RegistrationInputState())
    /**
     * Set only by the rendering subscription; it is null until the first render after the first
     * attach, and detach leaves it unchanged.
     */
    var registrationData: RegistrationStateData? = null
        private set
    val buttonValidator = RegistrationButtonValidator(validator)
    val registrationTracker = RegistrationTracker(analyticsEventLogger)
    /**
     * Cleared, not disposed, on detach, so the same container accepts the subscriptions of the
     * next attach.
     */
    val subscriptions = CompositeDisposable()
    val promoCodeStorage: DynamicLinkManager get() = dynamicLinkManager
    val errorReporter = ErrorReporter(LogTree.root)
    val errorMessageMapper = ErrorMessageMapper(screenMapper.errorMessageProvider)
    private var view: RegistrationView? = null

    fun view(): RegistrationView? = view

    fun attach(view: RegistrationView) {
        this.view = view
        // Runs on every attach, before the rendering stream starts; the subclass decides whether a
        // load is needed.
        loadConfigIfNeeded()
        // combineLatest waits until both subjects have emitted, then emits again on either change.
        // The config and link are read at that moment rather than observed, so a config loaded
        // later appears only on the next state change.
        val screens = Observable.combineLatest(stateSubject.observe(), inputStateSubject.observe()) { state, input ->
            RegistrationStateData(state, input, configProvider.current, dynamicLinkManager.link)
        }.observeOn(AndroidSchedulers.mainThread())
        // An error goes to errorReporter and ends this stream, so nothing renders again until the
        // next attach.
        val rendering = screens.subscribe({ data ->
            registrationData = data
            // Renders to the view passed to attach, not to the field.
            view.render(screenMapper.buildScreenState(data))
        }, errorReporter::report)
        DisposableExtensions.addTo(subscriptions, rendering)
        // Picked items are applied only while attached, because detach drops this subscription.
        DisposableExtensions.addTo(subscriptions, ItemPickerResults.selectedItems.subscribe(::onItemPicked))
    }

    fun detach() {
        subscriptions.clear()
        view = null
    }

    /**
     * Replaces the field's entry, and null text is stored as a null value; for example, typing
     * "ab" into EMAIL sets EMAIL to "ab".
     */
    fun onTextChanged(type: RegistrationInputType, text: CharSequence?) =
        inputStateSubject.update { it.copy(textValues = it.textValues + (type to text?.toString())) }

    /**
     * TERMS and MARKETING_PREFERENCES live in stateSubject; any other type is added to or removed
     * from the input state's checked, so checking PRIVACY adds it and unchecking removes it.
     */
    fun onCheckboxChanged(type: RegistrationTextCheckboxType, checked: Boolean) = when (type) {
        RegistrationTextCheckboxType.TERMS -> stateSubject.update { it.copy(termsAccepted = checked) }
        RegistrationTextCheckboxType.MARKETING_PREFERENCES -> stateSubject.update { it.copy(newsletterAccepted = checked) }
        else -> inputStateSubject.update { it.copy(checked = if (checked) it.checked + type else it.checked - type) }
    }

    /** The item picker's input for the picker row of [type]: its list from [itemPickerReader]; null for the others. */
    fun pickerInput(type: RegistrationPickerType): PickerUiInput? = when (type) {
        RegistrationPickerType.NATIONALITY -> PickerUiInput(ItemPickerType.NATIONALITY, null, itemPickerReader.nationalities.value.orEmpty())
        RegistrationPickerType.COUNTRY_OF_RESIDENCE -> PickerUiInput(ItemPickerType.COUNTRY_OF_RESIDENCE, null, itemPickerReader.countries.value.orEmpty())
        // Each list is the reader's latest value at call time, or empty when it has none; the city
        // picker's type comes from the subclass.
        RegistrationPickerType.CITY_PICKER -> PickerUiInput(itemPickerType(), null, itemPickerReader.cities.value.orEmpty())
        else -> null
    }

    /**
     * The when has no else branch, so a new ItemPickerType needs its own branch here. Ids are kept
     * as strings, and a null id clears the choice.
     */
    fun onItemPicked(item: ItemPickerItemUiState) = stateSubject.update {
        when (item.type) {
            ItemPickerType.NATIONALITY -> it.copy(nationalityId = item.id?.toString())
            ItemPickerType.COUNTRY_OF_RESIDENCE -> it.copy(countryId = item.id?.toString())
            ItemPickerType.CITY_COUNTY -> it.copy(city = item.title, county = item.subtitle)
        }
    }

    fun onDatePicked(date: LocalDate) = stateSubject.update { it.copy(dateOfBirth = date) }

    /** The registration's errors are looked up under the key "registration". */
    fun errorParams(error: Throwable): ErrorParams = ErrorParams("registration", null)

    abstract fun loadConfigIfNeeded()

    abstract fun onButtonClick(data: ButtonClick)

    /**
     * Picker type used for the input of the CITY_PICKER row.
     */
    abstract fun itemPickerType(): ItemPickerType
}
