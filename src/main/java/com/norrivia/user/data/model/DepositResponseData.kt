package com.norrivia.user.data.model

/** The backend's answer to a deposit: its transaction and the payment page to finish it on, if any. */
class DepositResponseData(private val transactionId: String?, private val redirectUrl: String?) {

    fun transactionId(): String? = transactionId

    fun redirectUrl(): String? = redirectUrl
}
