/*
 * Snapshot of a bank transfer form, which WithdrawPresenter rebuilds on each account number
 * change.
 */
package app.withdraw

import com.norrivia.user.data.rest.model.ApiWallet
import com.norrivia.user.feature.money.withdraw.model.WithdrawBankAccountReferenceStateType

/**
 * A bank transfer's details: the account used last ([bankAccountInfo]), whether its reference is kept or being
 * edited ([referenceState]) and the account number typed.
 */
data class BankTransferData(
    val bankAccountInfo: BankAccountInfo,
    val referenceState: ReferenceState,
    val bankAccount: String,
) {
    /**
     * Null when the wallet has no last bank account.
     */
    data class BankAccountInfo(val lastBankAccountUsed: ApiWallet.BankAccount?)

    /**
     * Wraps the reference state type read from the withdraw state.
     */
    data class ReferenceState(val type: WithdrawBankAccountReferenceStateType)
}
