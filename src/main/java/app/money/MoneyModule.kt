/*
 * Registers the money screens' objects in Koin. Singles such as the wallet, the interactor, the
 * preferences, the flags, the payment config and the deposit repository are built once on first
 * request and then shared. Mappers and presenters are factories, built fresh on each request. The
 * withdraw, transactions and cancel-dialog presenters are scoped: each lives as long as its
 * screen's scope and is shared within it.
 */
package app.money

import app.transactioncancel.CancelConfirmDialog
import app.withdraw.WithdrawFragment
import app.withdraw.WithdrawMapper
import app.withdraw.WithdrawPresenter
import app.transactioncancel.TransactionCancelPresenter
import cancelmapping.TransactionCancelMapper
import com.norrivia.user.feature.money.transactions.cancel.model.TransactionCancelDialogArgsData
import account.AccountPresenter
import account.AccountView
import account.DefaultUserManager
import app.user.SeonManager
import app.user.UserInteractor
import com.norrivia.user.pref.UserPreferencesManager
import depositrepo.DepositRepositoryImpl
import featureflag.FeatureFlagProvider
import featureflag.ObserveDepositTransaksFlagUseCase
import mapper.DepositMapper
import paymentiq.PaymentConfigRepository
import pix.SubmitPixDepositUseCase
import app.user.UserManager
import org.koin.dsl.module
import payment.PaymentMethodsPresenter
import user.UserService
import wallet.WalletRepository

/**
 * The money screens: the user's wallet, preferences and feature flags, the deposit repository; the withdraw screen's
 * presenter, the transactions screen's view model and the transaction cancel dialog's presenter, each in its
 * screen's scope (the dialog's with the transaction it was opened for); the payment methods (the account config's ways
 * to deposit) and the account actions' presenter for its view.
 */
val moneyModule = module {
    // Needs the bound UserManager to be a DefaultUserManager, and any other implementation throws
    // ClassCastException on first request.
    single { (get<UserManager>() as DefaultUserManager).walletRepository }
    single { UserInteractor(get()) }
    single { UserPreferencesManager(get()) }
    single { SeonManager() }
    single { SubmitPixDepositUseCase() }
    single { FeatureFlagProvider(get()) }
    single { ObserveDepositTransaksFlagUseCase(get()) }
    // Builds the client, wraps it in a store, and wraps the store in the repository, all inside
    // this one single.
    single { PaymentConfigRepository(PaymentConfigRepository.Store(PaymentConfigRepository.Client(get()))) }
    single { DepositRepositoryImpl(get()) }
    factory { DepositMapper(get(), get()) }
    factory { TransactionCancelMapper(get()) }
    factory { WithdrawMapper(get(), get()) }
    // The lambda resolves UserService and reads the account config each time it is called, so a
    // changed config shows up, and null methods become an empty list.
    factory { PaymentMethodsPresenter { get<UserService>().accountConfig().depositMethods.orEmpty() } }
    // The view comes in as a parameter, for example get<AccountPresenter> { parametersOf(view) },
    // and the presenter reads it through a lambda.
    factory { (view: AccountView) -> AccountPresenter { view } }
    scope<WithdrawFragment> {
        scoped { WithdrawPresenter(get(), get(), get()) }
    }
    scope<transactions.TransactionsScreen> { scoped { app.transactions.TransactionsViewModel(get(), get()) } }
    scope<CancelConfirmDialog> {
        // The dialog itself is the parameter, and its args must be TransactionCancelDialogArgsData
        // or the cast throws.
        scoped { (dialog: CancelConfirmDialog) -> TransactionCancelPresenter(get(), dialog.args as TransactionCancelDialogArgsData) }
    }
}
