/*
 * Turns API transactions into row states, one each, in the same order.
 */
package transactionsui

import com.norrivia.user.data.rest.model.ApiTransaction
import transactionmodels.TransactionUiState

/** Transactions' rows: the kind, amount and status; a pending one, which can still be cancelled, with its id. */
class TransactionsMapper {
    fun map(transactions: List<ApiTransaction>): List<TransactionUiState> = transactions.map {
        // The status must equal "pending" exactly, case included. Otherwise the id is null; e.g.
        // kind deposit, amount 20, status done gives "deposit 20: done" with no id.
        TransactionUiState(it.transactionId.takeIf { _ -> it.status == "pending" }, "${it.kind} ${it.amount}: ${it.status}")
    }
}
