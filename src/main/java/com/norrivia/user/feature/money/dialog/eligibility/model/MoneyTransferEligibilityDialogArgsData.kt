package com.norrivia.user.feature.money.dialog.eligibility.model

import java.io.Serializable

/** The money transfer whose eligibility the dialog explains, by its message; null is none. */
data class MoneyTransferEligibilityDialogArgsData(val message: String?) : Serializable
