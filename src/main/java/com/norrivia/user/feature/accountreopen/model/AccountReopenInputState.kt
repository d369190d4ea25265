package com.norrivia.user.feature.accountreopen.model

/**
 * What the user typed on the account-reopen screen: a phone number and where they are.
 */
data class AccountReopenInputState(
    val phone: String = "",
    val locationInfo: String = "",
)
