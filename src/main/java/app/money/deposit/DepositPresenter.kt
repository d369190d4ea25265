/*
 * Drives the deposit screen: it keeps a DepositState in a StateHolder and binds view items that
 * are rebuilt from account state, deposit config, that local state, a first-config effect and a
 * feature flag. restoreState and saveState move the whole DepositState through a Bundle under one
 * key. Submit and deposit-amount flows read the first config value, map or consume it on Rx
 * schedulers and add their observers to the presenter's disposables. Choosing a transfer type,
 * resetting before a deposit and restoring all go through stateSubject, so they reach the view
 * through the combined stream.
 */
package app.money.deposit

import account.AccountConfig
import account.AccountConfigProvider
import app.handler.ActionHandler
import analytics.AnalyticsEventLogger
import config.DepositConfig
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import kotlinx.coroutines.rx3.asObservable
import money.transfer.DepositView
import errorhandling.ErrorMapper
import errors.ErrorWrapper
import featureflag.ObserveDepositTransaksFlagUseCase
import logging.ErrorConsumers
import mapper.DepositMapper
import navigation.DepositNavigator
import paymentiq.PaymentConfigRepository
import paymentmethod.SelectedPaymentMethod
import pix.SubmitPixDepositUseCase
import presenter.BasePresenter
import reducers.ResetStateAction
import results.ResultSubjects
import rxutils.DisposableUtils
import state.StateHolder
import transaks.TransaksRepository
import uistate.UiStateFunctions
import app.user.SeonManager
import app.user.UserInteractor
import app.user.UserManager
import user.UserManagerImpl

import android.os.Bundle

import com.norrivia.feature.domain.model.FeatureFlagProductKey
import com.norrivia.multiplatform.data.core.analytics.generated.Events
import com.norrivia.user.data.model.MoneyTransferResultStatus
import com.norrivia.user.feature.money.deposit.model.DepositArgsData
import com.norrivia.user.feature.money.deposit.model.DepositState
import com.norrivia.user.feature.money.dialog.result.model.MoneyTransferResultDialogArgsData
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import com.norrivia.user.navigation.UserDialogScreenType
import com.norrivia.user.pref.UserPreferencesManager

import io.reactivex.rxjava3.internal.operators.observable.p0_2
import io.reactivex.rxjava3.internal.operators.observable.v0_2

import java.util.Objects

/**
 * configProvider is cast to DepositConfig and userManager to UserManagerImpl each time they are
 * used, so any other implementation fails with ClassCastException at that call.
 */
class DepositPresenter(
    val argsData: DepositArgsData,
    val mapper: DepositMapper,
    val userManager: UserManager,
    val userInteractor: UserInteractor,
    val userPreferencesManager: UserPreferencesManager,
    val configProvider: AccountConfigProvider,
    val depositEligibilityInteractor: DepositEligibilityInteractor,
    val seonManager: SeonManager,
    val analyticsEventLogger: AnalyticsEventLogger,
    val submitPixDepositUseCase: SubmitPixDepositUseCase,
    val getPaymentIqFeatureFlagConfigUseCase: PaymentConfigRepository,
    val observeDepositTransaksFlagUseCase: ObserveDepositTransaksFlagUseCase,
    val transaksRepository: TransaksRepository,
) : BasePresenter<DepositScreenView>(), DepositView {

    /**
     * This is lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accountConfig: AccountConfig

    lateinit var selectedPaymentMethod: SelectedPaymentMethod

    /**
     * Starts on the DEPOSIT_ONLINE tab with every amount at 0.0, an empty paysafe card id, no pix
     * document number and both flags false; the whole object is what saveState stores.
     */
    val stateSubject = StateHolder(
        DepositState(
            selectedTab = MoneyTransferType.DEPOSIT_ONLINE,
            moneyTransferAmount = 0.0,
            moneyTransferLastAmountOnline = 0.0,
            moneyTransferLastAmountPaysafe = 0.0,
            paysafeSelectedCardId = "",
            moneyTransferLastAmountPix = 0.0,
            pixDocumentNumber = null,
            isPendingDeposit = false,
            isOnlineDepositServicesOffline = false,
        )
    )

    /**
     * Logs DepositIntent once each time a presenter is created.
     */
    init {
        analyticsEventLogger.logEvent(Events.DepositIntent())
    }

    /**
     * Always reports the result as DEPOSIT_TRANSAKS; success true maps to SUCCESS and false to
     * FAILURE, and a null amount passes through unchanged. The view is cast to DepositFragment, so
     * any other DepositScreenView throws ClassCastException.
     */
    fun showMoneyTransferResult(amount: Double?, success: Boolean) {
        val view = getView()
        val argsData = MoneyTransferResultDialogArgsData(
            moneyTransferType = MoneyTransferType.DEPOSIT_TRANSAKS,
            amount = amount,
            resultStatus = if (success) MoneyTransferResultStatus.SUCCESS else MoneyTransferResultStatus.FAILURE,
        )
        DepositNavigator.showDialog(
            view as DepositFragment,
            UserDialogScreenType.MONEY_TRANSFER_RESULT_DIALOG,
            argsData,
        )
    }

    /**
     * A null bundle or a missing key leaves the state untouched; a stored state is pushed into the
     * subject and replaces the current one for every subscriber.
     */
    override fun restoreState(bundle: Bundle?) {
        bundle?.getParcelable<DepositState>("state_from_state_subject")?.let {
            stateSubject.subject.onNext(it)
        }
    }

    /**
     * Writes the subject's current value under the same key that restoreState reads, so the two
     * keys must stay identical.
     */
    override fun saveState(bundle: Bundle) {
        bundle.putParcelable(
            "state_from_state_subject",
            stateSubject.subject.value,
        )
    }

    override fun onTransferTypeSelected(type: MoneyTransferType) {
        stateSubject.update(SelectTransferTypeAction(type, 0))
    }

    /**
     * Reads only the first config emission; firstOrError signals NoSuchElementException if the
     * flow completes without emitting. Results are delivered on the main scheduler, and the
     * observer goes into the presenter's disposables.
     */
    override fun handleSubmit() {
        val accountConfigFlowable = (configProvider as DepositConfig).configFlow.asObservable()
        val accountConfigSingle = accountConfigFlowable.firstOrError().subscribeOn(getSchedulers().main)
        val eligibilitySingle = SingleDoOnSuccess(
            accountConfigSingle,
            PresenterCallback(this, 0),
        )
        val effectSingle = io.reactivex.rxjava3.internal.operators.single.i_2(
            eligibilitySingle,
            MapperFunction(mapper, 0),
            1,
        )
            .subscribeOn(getSchedulers().io)
            .observeOn(getSchedulers().main)
        val view = getView()
        val observer = v0_2(ActionHandler(12, view), 4, ErrorWrapper(ErrorConsumers.Error, 4))
        effectSingle.subscribe(observer)
        DisposableUtils.add(disposables, observer)
    }

    override fun bindViewState() {
        // Wraps the account-state stream with a per-item callback; the error, complete and
        // terminate slots are no-ops.
        val accountStateObservable = ObservableDoOnEach(
            (userManager as UserManagerImpl).observeAccountState(),
            PresenterConsumer(this, 1),
            Functions.emptyConsumer(),
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION,
        )

        val depositConfig = configProvider as DepositConfig
        // Two separate observables over the same configFlow: the first stays live and feeds the
        // title binding and combineLatest, while the second is cut to its first value for
        // schemaEffectFlow.
        val accountConfigFlow = depositConfig.configFlow.asObservable()
        val kycConfigFlow = depositConfig.configFlow.asObservable()

        // Only the first config value feeds schemaEffectFlow, so later config changes do not
        // affect it.
        val schemaEffectFlow = p0_2(kycConfigFlow.firstOrError(), 4, PresenterCallback(this, 1))

        // With the online title, the account config marks the online deposit offline when it does not offer it
        // (DepositActions 1) and selects the first method that it offers.
        val titledConfig = accountConfigFlow.map { kotlin.Pair(mapper.spannable("label_deposit_online_title"), it) }
        bind(titledConfig.doOnNext(DepositActions(this, 1)), DepositActions(this, 2)::accept)

        // Watches the "online.wallet.transaksDeposit" flag under SERVICES_STATUS, falling back to
        // false.
        val observeDepositTransaksFlag = observeDepositTransaksFlagUseCase.featureFlagProvider.observeFlag(
            "online.wallet.transaksDeposit",
            false,
            FeatureFlagProductKey.SERVICES_STATUS,
        ).asObservable()
        // combineLatest emits only after all five sources have emitted at least once. After that,
        // every new value from any source re-runs STATE_COMBINER with the latest values of the
        // others, so a source that never emits keeps the view from getting any items.
        val combinedState = Observable.combineLatest(
            accountStateObservable,
            accountConfigFlow,
            stateSubject,
            schemaEffectFlow,
            observeDepositTransaksFlag,
            DepositFunctions.STATE_COMBINER,
        )
            .map(UiStateFunctions.stateMapper)
        val itemsObservable = ObservableMap(
            combinedState,
            MapperFunction(mapper, 1),
        )
        // Each combined state is mapped to items and passed to the view's bindItems through bind.
        bind(itemsObservable, getView()::bindItems)

        // Listens to the shared result subject, keeps only what RESULT_FILTER accepts, subscribes
        // on io and observes on main.
        val resultObservable = ObservableFilter(
            ResultSubjects.resultSubject,
            DepositFunctions.RESULT_FILTER,
        )
            .subscribeOn(getSchedulers().io)
            .observeOn(getSchedulers().main)
        // The callback handles each result, ErrorMapper handles errors, and completion and
        // subscription are no-ops.
        val resultObserver = LambdaObserver(
            PresenterCallback(this, 2),
            ErrorMapper(ErrorConsumers.Error, 4),
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer(),
        )
        resultObservable.subscribe(resultObserver)
        DisposableUtils.add(disposables, resultObserver)

        // This subscription is added to userInteractor.disposables, not the presenter's, so its
        // lifetime follows the interactor.
        val balanceObserver = (userInteractor.userManager as UserManagerImpl).refreshBalance(false, 1500L).subscribe()
        DisposableUtils.add(userInteractor.disposables, balanceObserver)
    }

    /**
     * Resets the state before anything else, then logs the attempt with the amount as a Double
     * string (50.0 becomes "50.0") and an empty second value. It then waits for the first config
     * value and hands the outcome, together with amount, pending flag and type, to
     * DepositResultConsumer.
     */
    fun submitDepositAmount(
        amount: Double,
        isPendingDeposit: Boolean,
        type: MoneyTransferType,
    ) {
        stateSubject.update(ResetStateAction(22))
        analyticsEventLogger.logEvent(Events.DepositAttempt(amount.toString(), ""))
        val accountConfigFlowable = (configProvider as DepositConfig).configFlow.asObservable()
        val depositSingle = SingleDoOnSuccess(
            accountConfigFlowable.firstOrError(),
            PresenterCallback(this, 3),
        )
        val finallyAction = PresenterAction(this, 0)
        val observer = v0_2(
            DepositResultConsumer(this, amount, isPendingDeposit, type),
            4,
            ErrorMapper(ErrorConsumers.Error, 5),
        )
        Objects.requireNonNull(observer, "observer is null")
        // Subscribes through a wrapper that runs the finally action; subscription failures are rethrown
        try {
            depositSingle.subscribe(v0_2(observer, finallyAction))
        } catch (e: NullPointerException) {
            // A NullPointerException is rethrown unchanged; any other throwable is wrapped by the
            // next branch.
            throw e
        } catch (e: Throwable) {
            throw org.bouncycastle.crypto.engines.a_2.f(e, "subscribeActual failed", e)
        }
        // The inner observer, not the wrapper, is the one added to the presenter's disposables.
        DisposableUtils.add(disposables, observer)
    }

    /**
     * Only PAYSAFE, ONLINE and PIX amounts are saved; any other type, for example
     * DEPOSIT_TRANSAKS, is ignored.
     */
    fun saveLastAmount(moneyTransferType: MoneyTransferType, amount: Double) {
        when (moneyTransferType) {
            MoneyTransferType.DEPOSIT_PAYSAFE -> userPreferencesManager.setLastDepositPaysafeAmount(
                amount,
            )

            MoneyTransferType.DEPOSIT_ONLINE -> userPreferencesManager.setLastDepositOnlineAmount(
                amount,
            )

            MoneyTransferType.DEPOSIT_PIX -> userPreferencesManager.setLastDepositPixAmount(
                amount,
            )

            else -> Unit
        }
    }
}
