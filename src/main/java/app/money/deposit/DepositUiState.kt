package app.money.deposit

import dialogs.DialogState
import money.transfer.MoneyTransferViewState

/** The deposit screen's message over itself, if any. */
data class DepositUiState(override val dialogState: DialogState?) : MoneyTransferViewState
