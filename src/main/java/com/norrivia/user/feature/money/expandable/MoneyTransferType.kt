/*
 * Six deposit and seven withdrawal channels, with the direction carried in each constant's name
 * prefix.
 */
package com.norrivia.user.feature.money.expandable

/** The ways money is deposited and withdrawn, each a section of the deposit or withdraw screen. */
enum class MoneyTransferType {
    DEPOSIT_ONLINE,
    DEPOSIT_PAYSAFE,
    DEPOSIT_PIX,
    DEPOSIT_TRANSAKS,
    DEPOSIT_BANK_TRANSFER,
    DEPOSIT_OBNETIA,
    WITHDRAW_INSTANT,
    WITHDRAW_OBNETIA,
    WITHDRAW_BANK_TRANSFER,
    WITHDRAW_ONLINE,
    WITHDRAW_PAYSAFE,
    WITHDRAW_PIX,
    WITHDRAW_TRANSAKS;

    /**
     * A prefix test on the name, so DEPOSIT_PIX gives true and WITHDRAW_PIX false; a new constant
     * must keep the prefix to be classified correctly.
     */
    fun isDeposit() = name.startsWith("DEPOSIT")
}
