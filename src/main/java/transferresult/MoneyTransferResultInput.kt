package transferresult

import com.norrivia.user.feature.money.dialog.result.model.MoneyTransferResultDialogArgsData

/** A transfer's outcome and the currency of its amount. */
data class MoneyTransferResultInput(val args: MoneyTransferResultDialogArgsData, val currency: String?)
