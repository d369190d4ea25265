/*
 * Drives the registration screen on top of BaseRegistrationPresenter: it loads account config once
 * when no currency is known, and it turns NEXT and CREATE_ACCOUNT clicks into RxJava singles. NEXT
 * validates the username, email and password, and RegistrationCallback index 0 then advances the
 * view. CREATE_ACCOUNT builds a UserRegistrationData from the text inputs and the screen state,
 * and submits it after reading the first registration config. Every subscription is added to the
 * shared subscriptions container, and results are observed on the Android main thread before they
 * reach the view-facing handlers.
 */
package app.registration

import account.DefaultUserManager
import account.IovationManager
import app.user.UserManager
import account.UserManagerFunction
import accountconfig.UserFeatureAccountConfigProvider
import analytics.AnalyticsEventLogger
import callbacks.PresenterCallback
import com.norrivia.link.DynamicLinkManager
import com.norrivia.user.data.model.UserRegistrationData
import com.norrivia.user.data.rest.model.ValidateRegistrationData
import com.norrivia.user.feature.itempicker.model.ItemPickerType
import com.norrivia.user.feature.registration.common.models.RegistrationArgsData
import com.norrivia.user.feature.registration.common.models.RegistrationButtonType
import com.norrivia.user.feature.registration.common.models.RegistrationInputType
import common.BaseRegistrationPresenter
import config.DepositConfig
import disposables.DisposableExtensions
import errors.PresenterErrorConsumer
import form.ButtonClick
import handlers.RegistrationErrorHandler
import handlers.RegistrationSuccessHandler
import inputs.InputTextValues
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.v0_2
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import java.util.Objects
import kotlinx.coroutines.rx3.asObservable
import logging.LogTree
import mapping.RegistrationApiMapper
import observers.CallbackObserver
import pickers.ItemPickerReader
import rules.RegistrationRules
import schedulers.AppSchedulers
import social.SocialProvider
import statechanges.StateChange
import steps.RegistrationFunction
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

public class RegistrationPresenter(
    argsData: RegistrationArgsData,
    userManager: UserManager,
    val apiMapper: RegistrationApiMapper,
    validator: RegistrationValidator,
    userFeatureAccountConfigProvider: UserFeatureAccountConfigProvider,
    socialProvider: SocialProvider,
    dynamicLinkManager: DynamicLinkManager,
    val mapper: RegistrationScreenMapper,
    itemPickerReader: ItemPickerReader,
    iovationManager: IovationManager,
    analyticsEventLogger: AnalyticsEventLogger,
) : BaseRegistrationPresenter(
    argsData,
    mapper,
    apiMapper,
    socialProvider,
    userFeatureAccountConfigProvider,
    dynamicLinkManager,
    itemPickerReader,
    userManager,
    analyticsEventLogger,
    iovationManager,
    validator,
) {

    /**
     * Fixed picker type, exposed through itemPickerType.
     */
    val pickerType: ItemPickerType = ItemPickerType.CITY_COUNTY

    /**
     * Runs only while the current state has no currency. Each account config emission goes to
     * RegistrationCallback index 1, which rebuilds the picker states. Errors go to the logging
     * handler.
     */
    override fun loadConfigIfNeeded() {
        if (this.stateSubject.currentValue().currency == null) {
            val background = AppSchedulers.background
            // The cast throws if configProvider is not a DepositConfig; the flow is subscribed and
            // observed on the background scheduler.
            val configUpdates = (configProvider as DepositConfig).accountConfig.asObservable()
                .subscribeOn(background)
                .observeOn(background)
            val observer = CallbackObserver(
                RegistrationCallback(this, 1),
                LoggingErrorHandler(LogTree.root, 0),
                Functions.EMPTY_ACTION,
            )
            configUpdates.subscribe(observer)
            // The observer is tracked in subscriptions together with the presenter's other work.
            DisposableExtensions.addTo(subscriptions, observer)
        }
    }

    /**
     * Reads the state and input snapshots once, at click time. It does nothing while
     * registrationData is null. It handles only NEXT and CREATE_ACCOUNT, and each of them acts
     * only if buttonValidator enables that button for the current registration data.
     */
    override fun onButtonClick(data: ButtonClick) {
        val state = this.stateSubject.currentValue()
        val inputState = this.inputStateSubject.currentValue()
        val registrationData = this.registrationData
        if (registrationData != null) {
            val buttonType = data.buttonType
            val textValues = inputState.textValues
            when (buttonType) {
                RegistrationButtonType.NEXT -> {
                    if (buttonValidator.isEnabled(buttonType, registrationData)) {
                        stateSubject.update(StateChange(8))
                        val email = InputTextValues.textOf(textValues, RegistrationInputType.EMAIL)
                        val username = InputTextValues.textOf(textValues, RegistrationInputType.USERNAME)
                        // The password is read straight from the map, so a missing entry gives
                        // null rather than going through textOf.
                        val password = textValues[RegistrationInputType.PASSWORD]?.toString()
                        val validateData = ValidateRegistrationData(username, email, password)
                        // The result is observed on the main thread because the success path calls
                        // showNextStep on the view.
                        val single = (userManager as DefaultUserManager).validateRegistration(validateData)
                            .observeOn(AndroidSchedulers.mainThread())
                        val finallyAction = RegistrationFinallyAction(this, 0)
                        val onSuccess = RegistrationCallback(this, 0)
                        val onError = PresenterErrorConsumer(6, this)
                        // The success path is RegistrationCallback index 0, errors go to
                        // PresenterErrorConsumer, and RegistrationFinallyAction index 0 is passed
                        // with the observer when subscribing.
                        val observer = v0_2(onSuccess, 4, onError)
                        Objects.requireNonNull(observer, "observer is null")
                        try {
                            single.subscribe(
                                io.reactivex.rxjava3.internal.operators.single.f_2(observer, finallyAction, 0)
                            )
                        } catch (e: NullPointerException) {
                            throw e
                        } catch (e: Throwable) {
                            throw org.bouncycastle.crypto.engines.a_2.f(e, "subscribeActual failed", e)
                        }
                        // Tracked only after subscribe returned without throwing.
                        DisposableExtensions.addTo(subscriptions, observer)
                    }
                }
                RegistrationButtonType.CREATE_ACCOUNT -> {
                    if (buttonValidator.isEnabled(buttonType, registrationData)) {
                        registrationTracker.trackRegistrationSubmit()
                        stateSubject.update(StateChange(9))
                        val accountConfig = registrationData.accountConfig
                        // These two rules choose the document path: the PESEL path sends only the
                        // PESEL, while the passport path sends the passport, birth date, city, zip
                        // code and address.
                        val isPesel = RegistrationRules.isPeselRequired(state, accountConfig)
                        val isCityPicker = RegistrationRules.isCityPickerEnabled(state, accountConfig)
                        val username = InputTextValues.textOf(textValues, RegistrationInputType.USERNAME)
                        val email = InputTextValues.textOf(textValues, RegistrationInputType.EMAIL)
                        val password = InputTextValues.textOf(textValues, RegistrationInputType.PASSWORD)
                        val firstName = InputTextValues.textOf(textValues, RegistrationInputType.FIRST_NAME)
                        val lastName = InputTextValues.textOf(textValues, RegistrationInputType.LAST_NAME)
                        // A non-numeric id becomes null instead of failing; for example "42" gives
                        // 42 and "abc" gives null.
                        val nationalityId = state.nationalityId?.toLongOrNull()
                        val countryId = state.countryId?.toLongOrNull()
                        val documentType = if (isPesel) "PESEL" else "PassportNumber"
                        val pesel = if (isPesel) InputTextValues.textOf(textValues, RegistrationInputType.PESEL) else null
                        // Passport holders supply document, birth date and address fields instead of a PESEL
                        val passport = if (!isPesel) InputTextValues.textOf(textValues, RegistrationInputType.PASSPORT) else null
                        val birthDate = if (!isPesel) state.birthDate?.toString("YYYY-MM-dd") else null
                        // A county is sent only on the passport path with the city picker enabled.
                        val county = if (!isPesel && isCityPicker) state.county else null
                        val city = if (!isPesel) {
                            // With the picker enabled, the city comes from the picked state value;
                            // otherwise it comes from the typed CITY input.
                            if (isCityPicker) state.city else InputTextValues.textOf(textValues, RegistrationInputType.CITY)
                        } else {
                            null
                        }
                        val zipCode = if (!isPesel) InputTextValues.textOf(textValues, RegistrationInputType.ZIP_CODE) else null
                        val address = if (!isPesel) InputTextValues.textOf(textValues, RegistrationInputType.ADDRESS) else null
                        val couponText = InputTextValues.textOf(textValues, RegistrationInputType.COUPON)
                        // A blank coupon such as "  " is sent as null, so only real codes reach
                        // the request.
                        val coupon = if (couponText != null && !couponText.isBlank()) couponText else null
                        // The same terms flag fills three consent positions in the request below,
                        // next to a constant true.
                        val termsAccepted = state.termsAccepted
                        // The arguments are positional; null marks fields this screen does not
                        // collect, and the two links come from registrationData.
                        val registrationRequest = UserRegistrationData(
                            username, email, password, firstName, lastName, null, pesel, null, null,
                            county, null, city, null, zipCode, address, null, state.currency, null, countryId,
                            nationalityId, documentType, null, passport, null, null, null, null, null, null,
                            birthDate, null, null, state.newsletterAccepted, termsAccepted, null, null, null,
                            true, termsAccepted, termsAccepted, coupon, null, null, null, null, null,
                            registrationData.primaryLink, registrationData.secondaryLink,
                        )
                        val userManagerImpl = userManager as DefaultUserManager
                        val configSource = (userManagerImpl.configProvider as DepositConfig).registrationConfig.asObservable()
                        // firstOrError takes one config value and makes the single fail if the
                        // flow completes without emitting.
                        val firstConfig = configSource.firstOrError()
                        val withConfig = io.reactivex.rxjava3.internal.operators.single.i_2(
                            firstConfig,
                            UserManagerFunction(userManagerImpl, 3),
                            0,
                        )
                        // The registration request is attached only in this second stage, which is
                        // built on top of the config stage.
                        val registration = io.reactivex.rxjava3.internal.operators.single.i_2(
                            withConfig,
                            RegistrationFunction(userManagerImpl, 2, registrationRequest),
                            0,
                        )
                        // PresenterCallback 5 runs on success before observeOn, so it runs on the
                        // thread where the registration result arrives and not on the main thread.
                        val single = SingleDoOnSuccess(
                            registration,
                            PresenterCallback(5, this),
                        ).observeOn(AndroidSchedulers.mainThread())
                        val finallyAction = RegistrationFinallyAction(this, 1)
                        // The handler gets the click-time snapshots, so edits made while the
                        // request is in flight are not seen.
                        val onSuccess = RegistrationSuccessHandler(this, registrationData, inputState, state)
                        // Failures go to RegistrationErrorHandler index 1 with the same
                        // registrationData; RegistrationFinallyAction index 1 is passed with the
                        // observer when subscribing.
                        val onError = RegistrationErrorHandler(this, 1, registrationData)
                        val observer = v0_2(onSuccess, 4, onError)
                        Objects.requireNonNull(observer, "observer is null")
                        try {
                            single.subscribe(
                                io.reactivex.rxjava3.internal.operators.single.f_2(observer, finallyAction, 0)
                            )
                        } catch (e: NullPointerException) {
                            throw e
                        } catch (e: Throwable) {
                            throw org.bouncycastle.crypto.engines.a_2.f(e, "subscribeActual failed", e)
                        }
                        // Tracked like the NEXT observer, only after a successful subscribe.
                        DisposableExtensions.addTo(subscriptions, observer)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Always returns CITY_COUNTY.
     */
    override fun itemPickerType(): ItemPickerType = pickerType

}
