package com.norrivia.user.feature.money.transactions.cancel.model

import java.io.Serializable

/** The transaction that the cancel dialog asks about. */
data class TransactionCancelDialogArgsData(val transactionId: String) : Serializable
