/*
 * Turns the withdraw config, the wallet, the screen state, the typed amounts and the per-method
 * check results into two view states. WithdrawPresenter calls uiState for the header and dialog,
 * and transferState for the method sections, on every render. Texts come from LocalizationManager
 * by key. The mapper keeps no state, so each call rebuilds everything from its arguments.
 */
package app.withdraw

import android.text.Spannable
import android.text.SpannableString
import android.text.style.URLSpan
import app.errors.ErrorMessageProvider
import app.withdraw.model.WithdrawUiState
import com.norrivia.user.data.rest.model.ApiWallet
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import com.norrivia.user.feature.money.withdraw.model.WithdrawState
import dialogs.DialogState
import localization.LocalizationManager
import money.transfer.MoneyTransferItem
import money.transfer.MoneyTransferUiState

/**
 * The withdraw screen's states from the withdraw config, the wallet and the screen's state: the texts, each
 * method's section with its limits (or the chosen shop) and the typed amount's error, and the info blocks whose
 * links open the config's info page.
 */
class WithdrawMapper(private val localization: LocalizationManager, private val errorMessages: ErrorMessageProvider) {

    /**
     * Every method's info link points to the one config infoUrl, under one shared title.
     */
    fun uiState(config: WithdrawConfig, state: WithdrawState): WithdrawUiState {
        // Looked up once and reused for all five info titles.
        val title = text("withdraw_info_title").toString()
        return WithdrawUiState(
            title = text("withdraw_title"),
            description = text("withdraw_description"),
            instantInfoUrl = config.infoUrl, instantInfoTitle = title,
            obnetiaInfoUrl = config.infoUrl, obnetiaInfoTitle = title,
            bankTransferInfoUrl = config.infoUrl, bankTransferInfoTitle = title,
            onlineInfoUrl = config.infoUrl, onlineInfoTitle = title,
            paysafeInfoUrl = config.infoUrl, paysafeInfoTitle = title,
            dialogState = when {
                // A KYC error wins over a withdrawal error message: with both set, only the
                // unavailable dialog is shown.
                state.kycError -> DialogState(text("withdraw_unavailable_title"), text("withdraw_unavailable"))
                // The error message is shown with no title.
                state.errorMessage != null -> DialogState(null, state.errorMessage)
                else -> null
            },
        )
    }

    /**
     * Builds one section per configured method, in config order, from that method's typed amount
     * and check result.
     */
    fun transferState(
        wallet: ApiWallet, config: WithdrawConfig, state: WithdrawState, amounts: Map<MoneyTransferType, String>,
        checks: Map<MoneyTransferType, WithdrawState>,
    ): MoneyTransferUiState {
        val items = config.methods.map { type ->
            val typed = !amounts[type].isNullOrBlank()
            // A method with no check yet falls back to the screen's own state, for example before
            // any amount has been typed for it.
            val check = checks[type] ?: state
            // Only one error is shown, picked in the order min, max, not enough. Limits are
            // written with Double.toString, so a minAmount of 10 reads as 10.0.
            val amountError = when {
                check.isInvalidMinAmount -> localization.localize("withdraw_error_min", config.minAmount.toString())
                check.isInvalidMaxAmount -> localization.localize("withdraw_error_max", config.maxAmount.toString())
                check.notEnoughAmount -> text("withdraw_error_not_enough")
                else -> null
            }
            // The chosen shop's name replaces the limits text only in the instant and Obnetia
            // sections.
            val shop = state.selectedObnetia?.name?.takeIf { type == MoneyTransferType.WITHDRAW_INSTANT || type == MoneyTransferType.WITHDRAW_OBNETIA }
            // The title key is the type's lowercased name, so WITHDRAW_INSTANT reads
            // money_transfer_type_withdraw_instant. An error shows only once something is typed.
            // Submit needs typed text, no error and no withdrawal in progress, so a blank amount
            // hides its error and disables submit.
            MoneyTransferItem(
                type = type,
                title = text("money_transfer_type_" + type.name.lowercase()),
                description = shop ?: localization.localize("withdraw_limits", config.minAmount.toString(), config.maxAmount.toString()),
                error = amountError.takeIf { typed },
                isSubmitEnabled = typed && amountError == null && !state.undergoingWithdrawal,
            )
        }
        // The free withdrawal block is active only while at least one is left: 0 gives false, 2
        // gives true.
        return MoneyTransferUiState(
            balance = MoneyTransferUiState.Balance(wallet.balance.toString(), wallet.currency, text("withdraw_balance_label")),
            types = config.methods,
            items = items,
            infoDescription = linked(text("withdraw_info_message"), config.infoUrl),
            withdrawInfo = MoneyTransferUiState.WithdrawInfo(
                count = config.freeWithdrawals.toString(),
                title = text("withdraw_fee_title"),
                description = linked(text("withdraw_fee_description"), config.infoUrl),
                isActivated = config.freeWithdrawals > 0,
            ),
        )
    }

    /**
     * Resolves the error under the withdraw context; the result may be null.
     */
    fun errorMessage(error: Throwable): String? = errorMessages.resolveMessage("withdraw", null, error)

    private fun text(key: String): CharSequence = localization.localize(key)

    /**
     * The URL span covers the whole text, so a tap anywhere on it opens the info page.
     */
    private fun linked(text: CharSequence, url: String): Spannable =
        SpannableString(text).apply { setSpan(URLSpan(url), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
}
