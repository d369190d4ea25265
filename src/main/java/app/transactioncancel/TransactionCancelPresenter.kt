/*
 * Builds the cancel dialog's view state off the main thread and hands it to the dialog. A
 * StateSupplier produces the state in a Single on the io scheduler. The result is observed on the
 * main thread and passed to a ViewStateConsumer bound to the dialog, while errors go to a logging
 * consumer.
 */
package app.transactioncancel

import background.BackgroundSchedulers
import cancelmapping.TransactionCancelMapper
import com.norrivia.user.feature.money.transactions.cancel.model.TransactionCancelDialogArgsData
import consumers.ViewStateConsumer
import errorhandling.LoggingErrorConsumer
import extensions.addDisposable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.observable.v0_2
import logging.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import mvp.Presenter
import presentation.BasePresenter
import suppliers.StateSupplier

class TransactionCancelPresenter(
    val mapper: TransactionCancelMapper,
    val argsData: TransactionCancelDialogArgsData,
) : BasePresenter(), Presenter {
    override fun subscribeToData() {
        val supplier = StateSupplier(14, this)
        val state = Single.fromCallable(supplier)
            .subscribeOn(BackgroundSchedulers.io)
            .observeOn(AndroidSchedulers.mainThread())
        // The attached view must be a CancelConfirmDialog, or this cast throws before anything is
        // subscribed.
        val view = requireView() as CancelConfirmDialog
        val observer = v0_2(ViewStateConsumer(26, view), 4, LoggingErrorConsumer(Logger.tree, 2))
        state.subscribe(observer)
        // Registering the observer with the presenter's disposables lets it be disposed together
        // with the presenter, so a late result cannot reach a dead dialog.
        disposables.addDisposable(observer)
    }
}
