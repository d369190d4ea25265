package app.withdraw.model

import dialogs.DialogState
import money.transfer.MoneyTransferViewState

/**
 * The withdraw screen's texts: its title and description, each method's info page (URL and title), and the message
 * shown over it.
 */
data class WithdrawUiState(
    val title: CharSequence,
    val description: CharSequence?,
    val instantInfoUrl: String,
    val instantInfoTitle: String,
    val obnetiaInfoUrl: String,
    val obnetiaInfoTitle: String,
    val bankTransferInfoUrl: String,
    val bankTransferInfoTitle: String,
    val onlineInfoUrl: String,
    val onlineInfoTitle: String,
    val paysafeInfoUrl: String,
    val paysafeInfoTitle: String,
    override val dialogState: DialogState?,
) : MoneyTransferViewState
