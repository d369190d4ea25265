/*
 * Drives the withdrawal screen on top of the shared money-transfer fragment. It builds one type
 * view per withdrawal method, connects their inputs to the presenter, and turns presenter state
 * into the info banner and the fee info card. Each type view is tagged with its MoneyTransferType
 * when it is created, and loadData() finds the views again by that tag. Every Rx subscription goes
 * into the presenter's disposables, and every state change goes through
 * presenter.stateHolder.update with copy(). submitWithdrawal() checks verification, then maps the
 * chosen method to a WithdrawalRequestData that it hands to the presenter.
 */
package app.withdraw

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.camera.core.c_2
import androidx.core.view.isVisible
import app.databinding.MoneyTransferBinding
import app.withdraw.model.WithdrawUiState
import app.withdraw.view.TransaksTransferTypeView
import app.withdraw.view.WithdrawInfoView
import com.norrivia.common.view.input.NorriviaTextAmountInputView
import com.norrivia.common.view.input.NorriviaTextInputView
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.user.R
import com.norrivia.user.data.model.WithdrawalRequestData
import com.norrivia.user.data.model.WithdrawalType
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import com.norrivia.user.feature.money.withdraw.model.WithdrawBankAccountReferenceStateType
import com.norrivia.user.navigation.UserDialogScreenType
import common.extensions.gone
import common.extensions.setStartDrawable
import common.extensions.setTextOrGone
import common.extensions.setViewTag
import common.extensions.visible
import core.toolbar.setToolbarTitle
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.plusAssign
import kotlinx.coroutines.rx3.asObservable
import logging.AppLog
import money.transfer.MoneyTransferFragment
import money.transfer.MoneyTransferUiState
import money.transfer.pix.PixTransferTypeView
import money.transfer.type.AmountTransferTypeView
import money.transfer.type.TransferTypeView
import navigation.navigateTo
import navigator.ScreenNavigator
import org.koin.android.ext.android.get
import transfertype.toViewTag
import user.extensions.formatAccountNumber
import user.extensions.isVerified

/**
 * Implements both WithdrawView and ScreenNavigator, so the unqualified navigateTo calls below
 * navigate from this fragment itself.
 */
internal class WithdrawFragment : MoneyTransferFragment<MoneyTransferBinding, WithdrawUiState, WithdrawPresenter>(),
    WithdrawView, ScreenNavigator {
    /**
     * Holds the card returned by createFeeInfoView(). It stays null until that runs, and
     * renderState() skips the card while it is null.
     */
    private var infoView: WithdrawInfoView? = null
    /**
     * The presenter is resolved from Koin through get() on first access, and that instance is
     * reused for the rest of the fragment's life.
     */
    override val presenter: WithdrawPresenter by lazy { get() }

    /**
     * PIX and TRANSAKS get their own view classes. Every other type falls back to
     * AmountTransferTypeView, which is the class loadData() looks up for INSTANT, OBNETIA, ONLINE,
     * PAYSAFE and BANK_TRANSFER.
     */
    override fun createTransferTypeView(type: MoneyTransferType): TransferTypeView {
        return when (type) {
            MoneyTransferType.WITHDRAW_PIX -> {
                PixTransferTypeView(requireContext(), this, MoneyTransferType.WITHDRAW_PIX)
            }

            MoneyTransferType.WITHDRAW_TRANSAKS -> {
                TransaksTransferTypeView(requireContext(), this)
            }

            else -> {
                AmountTransferTypeView(requireContext(), this, type)
            }
        }.apply {
            // Tagged so that loadData() can find each type view again
            setViewTag(type.toViewTag())
        }
    }

    override fun createFeeInfoView(context: Context): View {
        val feeInfoView = WithdrawInfoView(context)
        // Each call replaces the stored card, so renderState() only ever updates the most recently
        // created one.
        infoView = feeInfoView
        return feeInfoView
    }

    override fun MoneyTransferBinding.bindView(uiState: WithdrawUiState) {
        // The toolbar title and the description are the only parts of WithdrawUiState bound here;
        // everything else comes through renderState().
        this@WithdrawFragment.setToolbarTitle(uiState.title)
        transferDescriptionView.setTextOrGone(uiState.description)
    }

    override fun renderState(uiState: MoneyTransferUiState) {
        // The base class renders first, and then the banner and the card are updated from the same
        // state.
        super.renderState(uiState)
        binding?.infoMessageView?.let { infoMessageView ->
            infoMessageView.setTextOrGone(
                uiState.infoDescription?.also {
                    // The lambda passed here forwards every URL it receives to openUrl(), which
                    // opens the browser screen.
                    c_2.b0(it) { url -> openUrl(url) }
                }
            )

            // The movement method and the start drawable are applied only while the banner is
            // visible, so a hidden banner is left as it was.
            if (infoMessageView.isVisible) {
                infoMessageView.movementMethod = LinkMovementMethod.getInstance()
                infoMessageView.setStartDrawable(2131232299, 2131165385)
            }
        }

        infoView?.let { infoView ->
            val descriptionLinkClickAction: (String) -> Unit = { url -> openUrl(url) }
            // A null withdrawInfo hides the whole card, so values from an earlier state are not
            // left on screen.
            val withdrawInfo = uiState.withdrawInfo
            if (withdrawInfo != null) {
                infoView.visible()
                with(infoView.binding) {
                    countView.setTextOrGone(withdrawInfo.count)
                    titleView.setTextOrGone(withdrawInfo.title)
                    // LinkMovementMethod lets clickable spans in the description react to taps.
                    // Without it, the links would show but do nothing.
                    descriptionView.movementMethod = LinkMovementMethod.getInstance()
                    descriptionView.setTextOrGone(
                        withdrawInfo.description?.also { description ->
                            c_2.b0(description) { url -> descriptionLinkClickAction(url) }
                        }
                    )
                    // Set on every render, so the icon's activated state always matches the latest
                    // withdrawInfo.
                    iconView.isActivated = withdrawInfo.isActivated
                }
            } else {
                infoView.gone()
            }
        }
    }

    /**
     * Each block below wires one method's input, and only when its tagged type view and input
     * exist; a missing view is skipped silently. needsReload becomes true as soon as any amount
     * input is found. The five amount-input blocks differ only in the type they report.
     */
    override fun loadData() {
        view?.let {
            it.findViewWithTag<AmountTransferTypeView>(MoneyTransferType.WITHDRAW_INSTANT)
                ?.findViewById<NorriviaTextAmountInputView>(2131362816)
                ?.let { withdrawAmountInput ->
                    needsReload = true
                    val withdrawPresenter = presenter
                    val textObserver = withdrawAmountInput.textChanges()
                    // combineLatest emits nothing until both the text and the balance have emitted
                    // once, and after that it emits on every change of either. For example, typing
                    // "5" and then "50" gives ("5", balance) and then ("50", balance). A later
                    // balance update sends ("50", newBalance) again.
                    val disposable = Observables.combineLatest(
                        textObserver.map { it.toString() },
                        withdrawPresenter.walletSource.balance.asObservable()
                    ).subscribe(
                        { amountAndBalance ->
                            withdrawPresenter.onAmountChanged(MoneyTransferType.WITHDRAW_INSTANT, amountAndBalance)
                        },
                        AppLog::error
                    )
                    // The subscription is stored in the presenter's composite, so its lifetime
                    // follows the presenter's disposables rather than this view.
                    withdrawPresenter.disposables += disposable
                }
        }

        view?.let {
            // Same wiring as the INSTANT block, but it reports WITHDRAW_OBNETIA to
            // onAmountChanged.
            it.findViewWithTag<AmountTransferTypeView>(MoneyTransferType.WITHDRAW_OBNETIA)
                ?.findViewById<NorriviaTextAmountInputView>(2131362816)
                ?.let { withdrawAmountInput ->
                    needsReload = true
                    val withdrawPresenter = presenter
                    val textObserver = withdrawAmountInput.textChanges()
                    val disposable = Observables.combineLatest(
                        textObserver.map { it.toString() },
                        withdrawPresenter.walletSource.balance.asObservable()
                    ).subscribe(
                        { amountAndBalance ->
                            withdrawPresenter.onAmountChanged(MoneyTransferType.WITHDRAW_OBNETIA, amountAndBalance)
                        },
                        AppLog::error
                    )
                    withdrawPresenter.disposables += disposable
                }
        }

        view?.let {
            // Same wiring, reporting WITHDRAW_ONLINE.
            it.findViewWithTag<AmountTransferTypeView>(MoneyTransferType.WITHDRAW_ONLINE)
                ?.findViewById<NorriviaTextAmountInputView>(2131362816)
                ?.let { withdrawAmountInput ->
                    needsReload = true
                    val withdrawPresenter = presenter
                    val textObserver = withdrawAmountInput.textChanges()
                    val disposable = Observables.combineLatest(
                        textObserver.map { it.toString() },
                        withdrawPresenter.walletSource.balance.asObservable()
                    ).subscribe(
                        { amountAndBalance ->
                            withdrawPresenter.onAmountChanged(MoneyTransferType.WITHDRAW_ONLINE, amountAndBalance)
                        },
                        AppLog::error
                    )
                    withdrawPresenter.disposables += disposable
                }
        }

        view?.let {
            // Same wiring, reporting WITHDRAW_PAYSAFE.
            it.findViewWithTag<AmountTransferTypeView>(MoneyTransferType.WITHDRAW_PAYSAFE)
                ?.findViewById<NorriviaTextAmountInputView>(2131362816)
                ?.let { withdrawAmountInput ->
                    needsReload = true
                    val withdrawPresenter = presenter
                    val textObserver = withdrawAmountInput.textChanges()
                    val disposable = Observables.combineLatest(
                        textObserver.map { it.toString() },
                        withdrawPresenter.walletSource.balance.asObservable()
                    ).subscribe(
                        { amountAndBalance ->
                            withdrawPresenter.onAmountChanged(MoneyTransferType.WITHDRAW_PAYSAFE, amountAndBalance)
                        },
                        AppLog::error
                    )
                    withdrawPresenter.disposables += disposable
                }
        }

        view?.let {
            // also is used instead of let, so both lookups below run against the same type view,
            // and each one handles a null view on its own.
            it.findViewWithTag<AmountTransferTypeView>(MoneyTransferType.WITHDRAW_BANK_TRANSFER)
                .also { typeView ->
                    typeView?.findViewById<NorriviaTextAmountInputView>(2131362816)
                        ?.let { withdrawAmountInput ->
                            needsReload = true
                            val withdrawPresenter = presenter
                            val textObserver = withdrawAmountInput.textChanges()
                            val disposable = Observables.combineLatest(
                                textObserver.map { it.toString() },
                                withdrawPresenter.walletSource.balance.asObservable()
                            ).subscribe(
                                { amountAndBalance ->
                                    withdrawPresenter.onAmountChanged(
                                        MoneyTransferType.WITHDRAW_BANK_TRANSFER,
                                        amountAndBalance
                                    )
                                },
                                AppLog::error
                            )
                            withdrawPresenter.disposables += disposable
                        }

                    // The account-number field is not combined with the balance and does not set
                    // needsReload. Each text change reaches onAccountNumberChanged on the
                    // presenter's background scheduler.
                    typeView?.findViewById<NorriviaTextInputView>(2131361859)
                        ?.let { withdrawAccountNumberInput ->
                            val withdrawPresenter = presenter
                            val textObserver = withdrawAccountNumberInput.textChanges()
                            val accountNumberChanges = textObserver
                                .subscribeOn(withdrawPresenter.schedulers.background)
                                .observeOn(withdrawPresenter.schedulers.background)
                                .doOnNext { input -> withdrawPresenter.onAccountNumberChanged(input) }
                                .doOnNext { }
                            withdrawPresenter.disposables += accountNumberChanges.subscribe()
                        }
                }
        }

        view?.let {
            // The PIX view is found with its own class and reads its amount from its own input id,
            // not the shared one used above.
            it.findViewWithTag<PixTransferTypeView>(MoneyTransferType.WITHDRAW_PIX)
                ?.findViewById<NorriviaTextAmountInputView>(R.id.transfer_type_pix_view_amount_input)
                ?.let { withdrawAmountInput ->
                    needsReload = true
                    val withdrawPresenter = presenter
                    val textObserver = withdrawAmountInput.textChanges()
                    val disposable = Observables.combineLatest(
                        textObserver.map { it.toString() },
                        withdrawPresenter.walletSource.balance.asObservable()
                    ).subscribe(
                        { amountAndBalance ->
                            withdrawPresenter.onAmountChanged(MoneyTransferType.WITHDRAW_PIX, amountAndBalance)
                        },
                        AppLog::error
                    )
                    withdrawPresenter.disposables += disposable
                }
        }
    }

    override fun onHidden() {
        // Collapses the info section whenever the screen is hidden, so it opens collapsed the next
        // time.
        presenter.stateHolder.update { it.copy(isInfoExpanded = false) }
    }

    override fun clearAmount() {}

    override fun clearError() {
        // Only errorMessage is reset; copy keeps every other state field as it is.
        presenter.stateHolder.update { it.copy(errorMessage = null) }
    }

    override fun setLoading(loading: Boolean) {}

    override fun onDataCleared() {}

    /**
     * Used as the link callback from renderState(); it opens the given URL in the browser screen.
     */
    override fun openUrl(url: String) {
        (presenter.view as ScreenNavigator).navigateTo(CoreUiScreenType.BROWSER, BrowserFragmentArgsData(url))
    }

    /**
     * PIX opens the contact dialog instead of a page. The other methods open the browser with that
     * method's info URL and title from the current state. Nothing happens if state is null.
     */
    override fun openTypeInfo(type: MoneyTransferType) {
        when (type) {
            MoneyTransferType.WITHDRAW_PIX -> {
                navigateTo(UserDialogScreenType.CONTACT_DIALOG)
            }

            else -> {
                state?.let { uiState ->
                    val browserFragmentArgsData = when (type) {
                        MoneyTransferType.WITHDRAW_INSTANT ->
                            BrowserFragmentArgsData(uiState.instantInfoUrl, uiState.instantInfoTitle)

                        MoneyTransferType.WITHDRAW_OBNETIA ->
                            BrowserFragmentArgsData(uiState.obnetiaInfoUrl, uiState.obnetiaInfoTitle)

                        MoneyTransferType.WITHDRAW_BANK_TRANSFER ->
                            BrowserFragmentArgsData(uiState.bankTransferInfoUrl, uiState.bankTransferInfoTitle)

                        MoneyTransferType.WITHDRAW_ONLINE ->
                            BrowserFragmentArgsData(uiState.onlineInfoUrl, uiState.onlineInfoTitle)

                        MoneyTransferType.WITHDRAW_PAYSAFE ->
                            BrowserFragmentArgsData(uiState.paysafeInfoUrl, uiState.paysafeInfoTitle)

                        else -> null
                    }
                    // Types without a branch above, such as TRANSAKS, give null here and trigger
                    // no navigation.
                    browserFragmentArgsData?.let {
                        navigateTo(CoreUiScreenType.BROWSER, it)
                    }
                }
            }
        }
    }

    override fun selectMethod(type: MoneyTransferType) {
        // Forwards straight to the presenter, which owns the method-selection flow.
        presenter.selectMethod(type)
    }

    override fun submitWithdrawal(type: MoneyTransferType, amount: Double) {
        val withdrawPresenter = presenter
        val user = withdrawPresenter.user
        // && binds tighter than ||, so PIX passes even when the user is null or unverified. Every
        // other method needs a non-null, verified user. For example, a null user with ONLINE gives
        // false || false and shows the unavailable message.
        if (user != null && user.isVerified() || type == MoneyTransferType.WITHDRAW_PIX) {
            val stateHolder = withdrawPresenter.stateHolder
            // Types without a branch, TRANSAKS among them, send nothing and leave isLoading
            // unchanged.
            when (type) {
                MoneyTransferType.WITHDRAW_INSTANT -> {
                    val obnetia = stateHolder.value.selectedObnetia
                    // With no obnetia chosen, the method picker is reopened instead of submitting,
                    // and isLoading is left untouched.
                    if (obnetia == null) {
                        withdrawPresenter.selectMethod(MoneyTransferType.WITHDRAW_INSTANT)
                    } else {
                        // isLoading is set before the request, so the UI shows loading while the
                        // request is pending.
                        stateHolder.update { it.copy(isLoading = true) }
                        withdrawPresenter.submitWithdrawalRequest(
                            WithdrawalRequestData(WithdrawalType.INSTANT, amount, obnetia.marketingId)
                        )
                    }
                }

                MoneyTransferType.WITHDRAW_OBNETIA -> {
                    val obnetia = stateHolder.value.selectedObnetia
                    // Same rule as INSTANT: a withdrawal is never sent without a selected obnetia.
                    if (obnetia == null) {
                        withdrawPresenter.selectMethod(MoneyTransferType.WITHDRAW_OBNETIA)
                    } else {
                        stateHolder.update { it.copy(isLoading = true) }
                        withdrawPresenter.submitWithdrawalRequest(
                            WithdrawalRequestData(WithdrawalType.BET_SHOP, amount, obnetia.marketingId)
                        )
                    }
                }

                MoneyTransferType.WITHDRAW_BANK_TRANSFER -> {
                    // Bank transfer turns loading on in every path, whether or not bank details
                    // are attached below.
                    stateHolder.update { it.copy(isLoading = true) }
                    val withdrawConfig = withdrawPresenter.withdrawConfig
                    // Bank details are used only when a config exists and has
                    // isBankReferenceEnabled. Otherwise the request carries just the type and the
                    // amount.
                    val bankTransferData = if (withdrawConfig != null && withdrawConfig.isBankReferenceEnabled) {
                        withdrawPresenter.bankTransferData
                    } else {
                        null
                    }
                    if (bankTransferData != null) {
                        val defaultReference = withdrawPresenter.defaultReference
                        // A missing last account, missing metadata or missing reference all end up
                        // as a blank string. That fails the isNotBlank() check below and selects
                        // defaultReference.
                        val lastReference = bankTransferData.bankAccountInfo.lastBankAccountUsed
                            ?.metaData
                            ?.reference
                            ?: ""
                        // The last used account's reference wins while the reference state is still DEFAULT
                        val reference = if (
                            lastReference.isNotBlank() &&
                            bankTransferData.referenceState.type == WithdrawBankAccountReferenceStateType.DEFAULT
                        ) {
                            // For example, a last reference "R1" with state DEFAULT sends "R1".
                            // The same "R1" under any other state type, or a blank last reference,
                            // sends defaultReference.
                            lastReference
                        } else {
                            defaultReference
                        }
                        // The account number is formatted before sending, and hasBankDetails =
                        // true marks a request that carries a reference and an account number.
                        val accountNumber = bankTransferData.bankAccount.formatAccountNumber()
                        withdrawPresenter.submitWithdrawalRequest(
                            WithdrawalRequestData(
                                WithdrawalType.BANK_TRANSFER,
                                amount,
                                reference = reference,
                                accountNumber = accountNumber,
                                hasBankDetails = true
                            )
                        )
                    } else {
                        withdrawPresenter.submitWithdrawalRequest(
                            WithdrawalRequestData(WithdrawalType.BANK_TRANSFER, amount)
                        )
                    }
                }

                MoneyTransferType.WITHDRAW_ONLINE -> {
                    stateHolder.update { it.copy(isLoading = true) }
                    // Online and Paysafe send only the type and the amount, with no selection
                    // check.
                    withdrawPresenter.submitWithdrawalRequest(WithdrawalRequestData(WithdrawalType.ONLINE, amount))
                }

                MoneyTransferType.WITHDRAW_PAYSAFE -> {
                    stateHolder.update { it.copy(isLoading = true) }
                    withdrawPresenter.submitWithdrawalRequest(WithdrawalRequestData(WithdrawalType.PAYSAFE, amount))
                }

                MoneyTransferType.WITHDRAW_PIX -> {
                    stateHolder.update { it.copy(isLoading = true) }
                    // Reached even for unverified users because of the gate above; the request
                    // carries only the type and the amount.
                    withdrawPresenter.submitWithdrawalRequest(WithdrawalRequestData(WithdrawalType.PIX, amount))
                }

                else -> Unit
            }
        } else {
            // Reached for every method except PIX when the user is missing or unverified.
            withdrawPresenter.showWithdrawUnavailable()
        }
    }
}
