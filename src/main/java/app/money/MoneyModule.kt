package app.money

import app.transactioncancel.CancelConfirmDialog
import app.transactioncancel.TransactionCancelPresenter
import cancelmapping.TransactionCancelMapper
import com.norrivia.user.feature.money.transactions.cancel.model.TransactionCancelDialogArgsData
import org.koin.dsl.module

/**
 * The money screens: the transaction cancel dialog's presenter in the dialog's scope, with the transaction it was
 * opened for.
 */
val moneyModule = module {
    factory { TransactionCancelMapper(get()) }
    scope<CancelConfirmDialog> {
        scoped { (dialog: CancelConfirmDialog) -> TransactionCancelPresenter(get(), dialog.args as TransactionCancelDialogArgsData) }
    }
}
