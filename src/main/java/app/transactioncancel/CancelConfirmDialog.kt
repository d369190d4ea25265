/*
 * Confirmation dialog for cancelling a transaction, driven by TransactionCancelPresenter. The
 * presenter is resolved lazily from scoped dependencies. bindListeners wires both buttons to
 * CancelDialogClickListener, and render copies the texts of a TransactionCancelUiState into the
 * dialog binding.
 */
package app.transactioncancel

import androidx.viewbinding.ViewBinding
import cancelstate.TransactionCancelUiState
import dialogs.BaseDialog
import dialogviews.DialogConfirmBinding
import mvp.Presenter
import mvp.PresenterView
import providers.ScopedDependencies
import viewext.enableClickFeedback

class CancelConfirmDialog : BaseDialog(DialogConfirmBinding::inflate), PresenterView {
    /**
     * The cast throws ClassCastException if the scoped dependency yields any other presenter type.
     */
    override fun providePresenter(): Presenter = presenter as TransactionCancelPresenter

    private val presenter by lazy(ScopedDependencies(this, 28))

    /**
     * Both buttons share one listener class; the second argument, 0 for negative and 1 for
     * positive, is what tells the two clicks apart.
     */
    override fun ViewBinding.bindListeners() = with(this as DialogConfirmBinding) {
        dialogNegativeButton.enableClickFeedback()
        dialogNegativeButton.setOnClickListener(CancelDialogClickListener(this@CancelConfirmDialog, 0))
        dialogPositiveButton.enableClickFeedback()
        dialogPositiveButton.setOnClickListener(CancelDialogClickListener(this@CancelConfirmDialog, 1))
    }

    /**
     * Both the binding and the state are cast unchecked, so render must only receive a
     * DialogConfirmBinding and a TransactionCancelUiState.
     */
    override fun ViewBinding.render(uiState: Any) = with(this as DialogConfirmBinding) {
        val viewState = uiState as TransactionCancelUiState
        dialogTitle.text = viewState.title
        dialogDescription.text = viewState.description
        dialogPositiveButton.text = viewState.positiveButtonText
        dialogNegativeButton.text = viewState.negativeButtonText
    }
}
