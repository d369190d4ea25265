package results

import com.norrivia.user.feature.money.expandable.MoneyTransferType

/** A money transfer that has finished: its type, amount and whether it succeeded. */
data class MoneyTransferResult(val type: MoneyTransferType, val amount: Double, val success: Boolean)
