package com.norrivia.user.feature.accountlocked.model

/**
 * The account-locked screen's state: a request in flight, its error and the contact method the user typed.
 */
data class AccountLockedState(
    val isLoading: Boolean = false,
    val error: Throwable? = null,
    val contactMethod: String = "",
)
