/*
 * Each constant is one payout channel that a WithdrawalRequestData can name.
 */
package com.norrivia.user.data.model

/** How a withdrawal is paid out. */
enum class WithdrawalType {
    INSTANT,
    BET_SHOP,
    BANK_TRANSFER,
    ONLINE,
    PAYSAFE,
    PIX,
}
