package com.norrivia.user.data.rest.model

/** A money transaction as the backend answers for it: its id and, once changed, its status; in a list, its kind and amount. */
data class ApiTransaction(val transactionId: String, val status: String?, val kind: String? = null, val amount: Double? = null)
