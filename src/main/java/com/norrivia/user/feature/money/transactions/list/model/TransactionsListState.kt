/*
 * The transactions list's state, carrying only a required loading flag.
 */
package com.norrivia.user.feature.money.transactions.list.model

data class TransactionsListState(val isLoading: Boolean)
