/*
 * The reopen flow's two steps: the account is closed, then it is being reopened.
 */
package com.norrivia.user.feature.accountreopen.model

enum class AccountReopenStepType {
    CLOSED,
    REOPENING,
}
