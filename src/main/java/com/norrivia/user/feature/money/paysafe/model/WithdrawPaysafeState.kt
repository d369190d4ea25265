/*
 * The Paysafe withdraw screen's state: only whether a request is loading, with no default.
 */
package com.norrivia.user.feature.money.paysafe.model

data class WithdrawPaysafeState(val isLoading: Boolean)
