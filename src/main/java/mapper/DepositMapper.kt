/*
 * Turns deposit screen data into view state: uiState filters the offered methods, builds one
 * MoneyTransferItem per kept method in the same order, and pairs them with the wallet balance; the
 * other methods only look up texts or error messages.
 */
package mapper

import android.text.SpannableStringBuilder
import app.details.model.DetailsUiState
import app.errors.ErrorMessageProvider
import app.money.deposit.DepositScreenData
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import localization.LocalizationManager
import money.transfer.MoneyTransferItem
import money.transfer.MoneyTransferUiState

/**
 * The deposit screen's texts and states: the details of deposits for the account's currency, the balance and a
 * section per deposit method that the market offers (Transaks while its flag is on), each filled in with its last
 * amount, and the messages of failed deposits.
 */
class DepositMapper(localizationManager: LocalizationManager, private val errorMessages: ErrorMessageProvider) :
    BaseTextMapper(localizationManager) {

    fun spannable(key: String): SpannableStringBuilder = localize(key)

    fun details(currency: String): DetailsUiState =
        DetailsUiState(text("deposit_details_title"), localizationManager.localize("deposit_details_description", currency))

    fun uiState(data: DepositScreenData): MoneyTransferUiState {
        // DEPOSIT_TRANSAKS survives only when transaksEnabled; every other method is kept, in
        // data.methods' order.
        val types = data.methods.filter { it != MoneyTransferType.DEPOSIT_TRANSAKS || data.transaksEnabled }
        val state = data.state
        // items follows types index for index, so the screen can pair each section with its item
        // by position.
        val items = types.map { type ->
            val last = when (type) {
                MoneyTransferType.DEPOSIT_ONLINE -> state.moneyTransferLastAmountOnline
                MoneyTransferType.DEPOSIT_PAYSAFE -> state.moneyTransferLastAmountPaysafe
                // Types without a remembered amount get 0.0, which the amount check below turns
                // into null.
                MoneyTransferType.DEPOSIT_PIX -> state.moneyTransferLastAmountPix
                else -> 0.0
            }
            // Only the selected tab gets a description; an amount of 25.0 becomes "25.0" while 0.0
            // or less gives none; submit is off during a pending deposit, and for DEPOSIT_ONLINE
            // also while its services are offline.
            MoneyTransferItem(
                type = type,
                title = text("money_transfer_type_" + type.name.lowercase()),
                description = text("deposit_selected").takeIf { type == state.selectedTab },
                amount = last.takeIf { it > 0 }?.toString(),
                isSubmitEnabled = !state.isPendingDeposit && !(type == MoneyTransferType.DEPOSIT_ONLINE && state.isOnlineDepositServicesOffline),
            )
        }
        val balance = MoneyTransferUiState.Balance(data.wallet.balance.toString(), data.wallet.currency, text("withdraw_balance_label"))
        return MoneyTransferUiState(balance, types, items)
    }

    /**
     * Resolves the message under the "deposit" context; the result may be null.
     */
    fun errorMessage(error: Throwable): String? = errorMessages.resolveMessage("deposit", null, error)
}
