package app.money

import app.transactioncancel.CancelConfirmDialog
import app.withdraw.WithdrawFragment
import app.withdraw.WithdrawMapper
import app.withdraw.WithdrawPresenter
import app.transactioncancel.TransactionCancelPresenter
import cancelmapping.TransactionCancelMapper
import com.norrivia.user.feature.money.transactions.cancel.model.TransactionCancelDialogArgsData
import org.koin.dsl.module
import wallet.WalletRepository

/**
 * The money screens: the user's wallet; the withdraw screen's presenter and the transaction cancel dialog's, each in
 * its screen's scope (the dialog's with the transaction it was opened for).
 */
val moneyModule = module {
    single { WalletRepository(get()) }
    factory { TransactionCancelMapper(get()) }
    factory { WithdrawMapper(get(), get()) }
    scope<WithdrawFragment> {
        scoped { WithdrawPresenter(get(), get(), get()) }
    }
    scope<CancelConfirmDialog> {
        scoped { (dialog: CancelConfirmDialog) -> TransactionCancelPresenter(get(), dialog.args as TransactionCancelDialogArgsData) }
    }
}
