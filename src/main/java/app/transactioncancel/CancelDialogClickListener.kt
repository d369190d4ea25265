/*
 * Handles the cancel dialog's taps: 0 just dismisses it, while every other value cancels the
 * transaction on the backend through the scope's user manager. On success the dialog closes; on
 * failure a snackbar shows the message that the ErrorMessageProvider resolves from the error. The
 * subscription goes into the presenter's disposables, so disposing those drops the outcome, and
 * then neither the close nor the snackbar runs.
 */
package app.transactioncancel

import account.DefaultUserManager
import android.view.View
import app.errors.ErrorMessageProvider
import app.navigation.NavigationHelper
import app.user.UserManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import screen.BaseActivity

/**
 * The cancel dialog's buttons, by [which]: 0 closes the dialog; 1 cancels the transaction on the backend, then
 * closes it, or shows why it could not.
 */
class CancelDialogClickListener(private val dialog: CancelConfirmDialog, private val which: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any which other than 0 takes the cancel path, not only 1.
        if (which == 0) {
            NavigationHelper.close(dialog)
            return
        }
        // The cast throws if the dialog's presenter is not a TransactionCancelPresenter.
        val presenter = dialog.providePresenter() as TransactionCancelPresenter
        val scope = dialog.currentScope().scope
        val userManager = scope.get<UserManager>() as DefaultUserManager
        // Both outcomes touch views, so results are observed on the main thread.
        val cancel = userManager.cancelTransaction(presenter.argsData.transactionId).observeOn(AndroidSchedulers.mainThread())
        presenter.disposables.add(cancel.subscribe({ NavigationHelper.close(dialog) }) { error ->
            (dialog.requireActivity() as BaseActivity<*, *>).snackbarDelegate
                .showSnackbar(null, null, scope.get<ErrorMessageProvider>().resolveMessage(null, null, error), null, null, false, null, null)
        })
    }
}
