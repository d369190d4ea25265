package app.transactions

import io.reactivex.rxjava3.core.Single
import transactionmodels.TransactionUiState
import transactionssource.TransactionSource
import transactionsui.TransactionsMapper

/** The transactions screen's rows: the signed-in user's transactions from [source], through [mapper]. */
class TransactionsViewModel(private val source: TransactionSource, private val mapper: TransactionsMapper) {
    fun rows(): Single<List<TransactionUiState>> = source.transactions().map(mapper::map)
}
