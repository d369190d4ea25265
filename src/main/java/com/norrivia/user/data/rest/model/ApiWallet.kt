package com.norrivia.user.data.rest.model

/**
 * The user's wallet: the balance in its currency, whether the user's identity is verified, and the bank account
 * that the last bank transfer went to.
 */
data class ApiWallet(val balance: Double, val currency: String, val verified: Boolean, val lastBankAccount: BankAccount?) {

    data class BankAccount(val number: String, val metaData: MetaData?)

    /** What the last transfer to the account carried: its payment [reference]. */
    data class MetaData(val reference: String?)
}
