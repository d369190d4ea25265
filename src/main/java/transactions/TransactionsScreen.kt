/*
 * Gets TransactionsViewModel from the current Koin scope in setupView and observes its rows on the
 * main thread. It adds a row per item, each bound to a TransactionViewHolder, and shows the
 * error's message on failure.
 */
package transactions

import app.transactions.TransactionsViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import mvi.BaseMviController
import viewholders.RowsBinding

/** The signed-in user's transactions, a row each, from its view model in its Koin scope; a failed load's message is shown. */
class TransactionsScreen : BaseMviController<RowsBinding>(RowsBinding) {
    private var loading: Disposable? = null

    override fun setupView(binding: RowsBinding) {
        loading = currentScope().scope.get<TransactionsViewModel>().rows().observeOn(AndroidSchedulers.mainThread()).subscribe(
            { rows -> rows.forEach { TransactionViewHolder(binding.addRow(it.title), this).bind(it) } },
            { showError(it.message) },
        )
    }

    override fun onDestroyView() {
        // Null-safe, since setupView may not have run; disposing stops rows from arriving after
        // the view is gone.
        loading?.dispose()
        super.onDestroyView()
    }
}
