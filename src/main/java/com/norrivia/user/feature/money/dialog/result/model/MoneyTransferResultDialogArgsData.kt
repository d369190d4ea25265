package com.norrivia.user.feature.money.dialog.result.model

import com.norrivia.user.data.model.MoneyTransferResultStatus
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import java.io.Serializable

/** The outcome of a money transfer that the result dialog shows: its type, amount and status. */
data class MoneyTransferResultDialogArgsData(
    val moneyTransferType: MoneyTransferType,
    val amount: Double?,
    val resultStatus: MoneyTransferResultStatus,
) : Serializable
