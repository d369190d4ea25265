package com.norrivia.user.feature.money.withdraw.model

import com.norrivia.user.data.model.WithdrawObnetia

/**
 * The withdraw screen's state. The flags mark the errors and the withdrawal in progress;
 * [bankAccountData] is the user's bank account as loaded, or null (nothing in the code tells its type).
 */
data class WithdrawState(
    val isLoading: Boolean = false,
    val isInfoExpanded: Boolean = false,
    val errorMessage: String? = null,
    val selectedObnetia: WithdrawObnetia? = null,
    val error: Boolean = false,
    val failedOpenRegistrationError: Boolean = false,
    val kycError: Boolean = false,
    val isInvalidMinAmount: Boolean = false,
    val isInvalidMaxAmount: Boolean = false,
    val notEnoughAmount: Boolean = false,
    val undergoingWithdrawal: Boolean = false,
    val getBankAccountState: WithdrawBankAccountReferenceStateType = WithdrawBankAccountReferenceStateType.DEFAULT,
    val bankAccountData: Any? = null,
)
