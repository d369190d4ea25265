package com.norrivia.user.data.model

/**
 * A withdrawal of [amount] by [type]: a bet shop's [marketingId] for INSTANT and BET_SHOP, and for a bank transfer
 * with [hasBankDetails] the payment [reference] and the [accountNumber].
 */
data class WithdrawalRequestData(
    val type: WithdrawalType,
    val amount: Double,
    val marketingId: String? = null,
    val reference: String? = null,
    val accountNumber: String? = null,
    val hasBankDetails: Boolean = false,
)
