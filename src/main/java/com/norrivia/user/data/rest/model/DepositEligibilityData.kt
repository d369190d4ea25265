package com.norrivia.user.data.rest.model

import app.callbacks.SwitchCallback
import com.norrivia.user.feature.money.expandable.MoneyTransferType

/** Which ways of depositing the user may use now. */
data class DepositEligibilityData(val onlineAvailable: Boolean, val bankTransferAvailable: Boolean, val obnetiaAvailable: Boolean) {

    /** Whether deposits of [type] are closed to the user. */
    fun isUnavailable(type: MoneyTransferType) = SwitchCallback(14, type).test(this)
}
