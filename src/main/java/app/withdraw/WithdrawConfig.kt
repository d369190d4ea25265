package app.withdraw

import com.norrivia.user.feature.money.expandable.MoneyTransferType

/**
 * The market's withdrawals: the [methods] offered, the amounts allowed, whether a bank transfer carries a payment
 * reference (the [defaultReference] unless the user's last one is kept), the info page of the methods and
 * their fees, and the withdrawals left this month without a fee.
 */
data class WithdrawConfig(
    val methods: List<MoneyTransferType>,
    val minAmount: Double,
    val maxAmount: Double,
    val isBankReferenceEnabled: Boolean,
    val defaultReference: String,
    val infoUrl: String,
    val freeWithdrawals: Int,
)
