/*
 * Drives the withdraw screen. subscribeToData waits for the backend's withdraw config, then
 * re-renders through WithdrawMapper whenever the wallet or the state holder emits. Typed amounts
 * and their limit checks are kept per method in maps that the next render reads. Account number
 * changes, shop choices from the map screen and withdrawal requests all go through stateHolder
 * updates, which feed that render stream. Subscriptions are kept in the base presenter's
 * disposables.
 */
package app.withdraw

import app.feature.blocks.FeatureBlocks
import com.norrivia.core.navigation.model.Modality
import com.norrivia.menu.navigation.MenuUserScreenType
import com.norrivia.user.data.model.WithdrawalRequestData
import com.norrivia.user.data.rest.model.ApiWallet
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import com.norrivia.user.feature.money.withdraw.model.WithdrawState
import errors.ErrorReporter
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.rx3.asObservable
import money.transfer.DepositEligibilityInteractor
import mvp.BasePresenter
import obnetia.events.ObnetiaEvents
import obnetia.map.ObnetiaMapArgsData
import schedulers.AppSchedulers
import screen.BaseActivity
import state.StateHolder
import user.UserService
import usermodel.User
import wallet.WalletRepository

/**
 * The withdraw screen's presenter: the wallet and the withdraw config from the backend, the screen's [stateHolder]
 * and the amounts typed, mapped by [mapper] into the view's states. A withdrawal goes to the backend; a shop for a
 * withdrawal at a shop is chosen on the shops map.
 */
class WithdrawPresenter(
    val walletSource: WalletRepository,
    private val userService: UserService,
    private val mapper: WithdrawMapper,
) : BasePresenter(), DepositEligibilityInteractor {

    /**
     * The main thread scheduler, on which results reach the view.
     */
    val schedulers = AppSchedulers

    /**
     * Starts from a fresh WithdrawState. Its subject is combined into the render stream, so
     * updates here reach the screen.
     */
    val stateHolder = StateHolder(WithdrawState())

    /**
     * Null until the backend's config arrives; onAmountChanged makes no check before then.
     */
    var withdrawConfig: WithdrawConfig? = null
        private set

    /**
     * Rebuilt on each wallet emission from its verified flag and its single balance.
     */
    var user: User? = null
        private set

    /**
     * Null until the first account number change.
     */
    var bankTransferData: BankTransferData? = null
        private set

    /**
     * Empty until the config is loaded.
     */
    val defaultReference: String get() = withdrawConfig?.defaultReference.orEmpty()

    /**
     * Null while no view is attached, so calls through it then do nothing.
     */
    val view: WithdrawView? get() = attachedView() as WithdrawView?

    private val amounts = mutableMapOf<MoneyTransferType, String>()
    /**
     * Per-method results of the last amount check, which the mapper reads on the next render. They
     * are kept apart so that one method's amount never changes another's error.
     */
    private val checks = mutableMapOf<MoneyTransferType, WithdrawState>()
    /**
     * Receives the errors of every subscription in this presenter.
     */
    private val errors = ErrorReporter()

    override fun subscribeToData() {
        // Null wallets are dropped, so rendering waits for the first real wallet.
        val wallets = walletSource.wallet.filterNotNull().asObservable().doOnNext { user = User(isVerified = it.verified, balances = listOf(it.balance)) }
        // The config is fetched once. After that, every new wallet or state re-renders with the
        // same config. Nothing renders until a config, a wallet and a state have each arrived.
        val states = userService.withdrawConfig().doOnSuccess { withdrawConfig = it }.flatMapObservable { config ->
            Observable.combineLatest(wallets, stateHolder.subject) { wallet, state -> Triple(wallet, config, state) }
        }
        disposables.add(states.observeOn(schedulers.main).subscribe({ (wallet, config, state) -> render(wallet, config, state) }, errors))
        // The refresh result is ignored; the new wallet reaches the screen through the wallet
        // stream above.
        disposables.add(walletSource.refresh().subscribe({}, errors))
        // Only selections sent with this screen's request key are taken, the same key selectMethod
        // passes to the map.
        disposables.add(ObnetiaEvents.withdrawObnetiaSubject.filter { it.requestKey == REQUEST_KEY }
            .subscribe { selection -> stateHolder.update { it.copy(selectedObnetia = selection.obnetia) } })
    }

    private fun render(wallet: ApiWallet, config: WithdrawConfig, state: WithdrawState) {
        // Renders the header and dialog state first, then the transfer sections.
        val view = view ?: return
        (view as WithdrawFragment).renderState(mapper.uiState(config, state))
        view.renderState(mapper.transferState(wallet, config, state, amounts, checks))
    }

    /** Checks the amount typed for [type] against the config's limits and the [amountAndBalance]'s balance, apart from the other methods' amounts. */
    fun onAmountChanged(type: MoneyTransferType, amountAndBalance: Pair<String, Double>) {
        // Checked in the order min, max, balance. With min 10, max 500 and balance 80, 5 fails
        // min, 600 fails max, 100 fails balance and 50 passes. Text that is not a number stores a
        // fresh state.
        val (text, balance) = amountAndBalance
        amounts[type] = text
        val amount = text.toDoubleOrNull()
        // The typed text is stored even before the config arrives, but no check is made then.
        val config = withdrawConfig ?: return
        checks[type] = when {
            amount == null -> WithdrawState()
            amount < config.minAmount -> FeatureBlocks(20)(WithdrawState())
            amount > config.maxAmount -> FeatureBlocks(19)(WithdrawState())
            amount > balance -> FeatureBlocks(21)(WithdrawState())
            else -> WithdrawState()
        } as WithdrawState
        // Clears an earlier withdrawal error. The update goes through the holder whose subject
        // feeds the render stream.
        stateHolder.update { it.copy(errorMessage = null) }
    }

    /** A typed account number other than the last account's makes the reference one to edit (FeatureBlocks 25), else the last one's (24). */
    fun onAccountNumberChanged(input: CharSequence) {
        // Read from the wallet's current value, so it is null before any wallet has loaded.
        val lastAccount = walletSource.wallet.value?.lastBankAccount
        // With a last account of 123, typing 123 applies block 24 and typing 1234 applies block
        // 25. With no last account, block 24 always applies.
        stateHolder.update(FeatureBlocks(if (lastAccount == null || input.toString() == lastAccount.number) 24 else 25))
        // Built after the update from the holder's value, so it carries the reference state just
        // set.
        bankTransferData = BankTransferData(
            BankTransferData.BankAccountInfo(lastAccount),
            BankTransferData.ReferenceState(stateHolder.value.getBankAccountState),
            input.toString(),
        )
    }

    /** Opens the shops map to choose the shop that a withdrawal by [type] is paid out at. */
    fun selectMethod(type: MoneyTransferType) {
        // Only a Fragment view can navigate; otherwise nothing happens.
        val screen = view as? androidx.fragment.app.Fragment ?: return
        // Fetches the shops, then opens the map modally with them and the request key; the choice
        // comes back through ObnetiaEvents.
        disposables.add(userService.shops().observeOn(schedulers.main).subscribe({ shops ->
            val activity = screen.requireActivity() as BaseActivity<*, *>
            activity.navigator.navigate(activity, MenuUserScreenType.OBNETIA_MAP, ObnetiaMapArgsData(REQUEST_KEY, shops), Modality.MODAL)
        }, errors))
    }

    /**
     * On success the typed amount, the error and the chosen shop are cleared. On failure, block 18
     * is applied and the message comes from the mapper.
     */
    fun submitWithdrawalRequest(request: WithdrawalRequestData) {
        view?.setLoading(true)
        stateHolder.update(FeatureBlocks(22))
        // The wallet refresh runs only after the withdrawal succeeds.
        val withdrawal = userService.withdraw(request).flatMap { walletSource.refresh() }.observeOn(schedulers.main)
        // Runs on both success and failure, applying block 23 and clearing isLoading.
        disposables.add(withdrawal.doFinally { stateHolder.update { (FeatureBlocks(23)(it) as WithdrawState).copy(isLoading = false) } }
            .subscribe({
                view?.clearAmount()
                stateHolder.update { it.copy(errorMessage = null, selectedObnetia = null) }
            }, { error -> stateHolder.update { (FeatureBlocks(18)(it) as WithdrawState).copy(errorMessage = mapper.errorMessage(error)) } }))
    }

    fun showWithdrawUnavailable() = stateHolder.update(FeatureBlocks(26))

    private companion object {
        // Shared by the map navigation and the selection filter, so both must use the same value.
        const val REQUEST_KEY = "withdraw"
    }
}
