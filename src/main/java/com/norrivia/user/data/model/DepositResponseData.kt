/*
 * The transaction id and redirect URL are private and read through accessor functions, while
 * status is a public property that defaults to null.
 */
package com.norrivia.user.data.model

/** The backend's answer to a deposit: its transaction, the payment page to finish it on, if any, and its status. */
class DepositResponseData(private val transactionId: String?, private val redirectUrl: String?, val status: String? = null) {

    fun transactionId(): String? = transactionId

    fun redirectUrl(): String? = redirectUrl
}
