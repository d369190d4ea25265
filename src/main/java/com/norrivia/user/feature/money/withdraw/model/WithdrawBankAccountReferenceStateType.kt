/*
 * Two states of the reference field; WithdrawState starts at DEFAULT.
 */
package com.norrivia.user.feature.money.withdraw.model

/**
 * Whether the bank-transfer reference is the last used one (DEFAULT) or being edited by the user.
 */
enum class WithdrawBankAccountReferenceStateType {
    DEFAULT,
    EDITING,
}
