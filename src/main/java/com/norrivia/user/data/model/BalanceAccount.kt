/*
 * A balance account known only by its BalanceAccountType.
 */
package com.norrivia.user.data.model

data class BalanceAccount(val type: BalanceAccountType)
