/*
 * The balance, currency and verified flag are always present, while the last bank account and the
 * payment method id may each be null.
 */
package com.norrivia.user.data.rest.model

/**
 * The user's wallet: the balance in its currency, whether the user's identity is verified, the bank account that the
 * last bank transfer went to, and the payment method the user deposits with (its id at the payment provider).
 */
data class ApiWallet(
    val balance: Double,
    val currency: String,
    val verified: Boolean,
    val lastBankAccount: BankAccount?,
    val paymentMethodId: String?,
) {

    /**
     * The account number is required; its metadata may be missing, and so may the reference inside
     * it.
     */
    data class BankAccount(val number: String, val metaData: MetaData?)

    /** What the last transfer to the account carried: its payment [reference]. */
    data class MetaData(val reference: String?)
}
