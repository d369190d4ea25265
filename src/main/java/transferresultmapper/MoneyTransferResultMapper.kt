/*
 * map hands the input to DispatchHolder kind 2 with this mapper and casts the result to
 * TransferResultUiState. The public helpers give the parts by transfer kind and status. Only
 * MoneyTransferResultStatus.SUCCESS counts as success; every other status is a failure.
 */
package transferresultmapper

import app.dispatch.DispatchHolder
import com.norrivia.user.data.model.MoneyTransferResultStatus
import formatting.formatAmount
import localization.LocalizationManager
import org.joda.time.DateTime
import resources.ResProvider
import transferresult.MoneyTransferResultInput
import transferresult.TransferResultUiState

/** The money transfer result dialog's state: icon, title and message by the transfer's kind and status. */
class MoneyTransferResultMapper(val themeProvider: ResProvider, val localizationManager: LocalizationManager) {

    /**
     * Read afresh on each access, giving a new DateTime each time.
     */
    val currentTime: DateTime get() = DateTime.now()

    fun map(input: MoneyTransferResultInput) = DispatchHolder(2, this).apply(input) as TransferResultUiState

    fun iconRes(data: MoneyTransferResultInput) = if (succeeded(data)) android.R.drawable.ic_dialog_info else android.R.drawable.ic_dialog_alert

    /**
     * The key is built from kind and outcome; e.g. a successful deposit looks up
     * label_deposit_result_success, and a failed withdrawal label_withdrawal_result_failure.
     */
    fun title(data: MoneyTransferResultInput) =
        localizationManager.localize("label_${kind(data)}_result_${if (succeeded(data)) "success" else "failure"}")

    fun message(data: MoneyTransferResultInput) = if (succeeded(data)) {
        // The amount is formatted with the input's currency, which may be null.
        localizationManager.localize("label_${kind(data)}_result_message", data.args.amount.formatAmount(data.currency))
    } else {
        // One failure text serves deposits and withdrawals alike.
        localizationManager.localize("label_transfer_result_failure_message")
    }

    private fun succeeded(data: MoneyTransferResultInput) = data.args.status == MoneyTransferResultStatus.SUCCESS

    /**
     * Any type for which isDeposit is false counts as a withdrawal.
     */
    private fun kind(data: MoneyTransferResultInput) = if (data.args.transferType.isDeposit()) "deposit" else "withdrawal"
}
