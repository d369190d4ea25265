/*
 * Loads the transactions on each subscription and maps them to UI rows, updating the list state
 * before and after the load.
 */
package app.transactions

import app.ui.lambdas.LambdaDispatcher
import com.norrivia.user.feature.money.transactions.list.model.TransactionsListState
import io.reactivex.rxjava3.core.Single
import subjects.StateSubject
import transactionmodels.TransactionUiState
import transactionssource.TransactionSource
import transactionsui.TransactionsMapper

/** The transactions screen's rows: the signed-in user's transactions from [source], through [mapper]; [stateStore] is loading meanwhile. */
class TransactionsViewModel(private val source: TransactionSource, private val mapper: TransactionsMapper) {

    /**
     * Starts as TransactionsListState(false); every rows() subscription updates it once on
     * subscribe and once when the load ends.
     */
    val stateStore = StateSubject(TransactionsListState(false))

    /**
     * Nothing loads until subscribed, and each subscription fetches again; doOnTerminate fires on
     * both success and error but not on disposal.
     */
    fun rows(): Single<List<TransactionUiState>> = source.transactions().map(mapper::map)
        .doOnSubscribe { stateStore.update(LambdaDispatcher(13)) }.doOnTerminate { stateStore.update(LambdaDispatcher(14)) }
}
