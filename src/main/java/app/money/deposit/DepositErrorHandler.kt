/*
 * Turns a deposit error into a failure dialog state on the deposit screen.
 */
package app.money.deposit

import dialogs.DialogState
import io.reactivex.rxjava3.functions.Consumer

/** A failed deposit by Paysafe or online ([kind] 0): its message shows over the deposit screen. */
class DepositErrorHandler(private val presenter: DepositPresenter, private val paysafe: Boolean, private val kind: Int) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        // Errors the mapper gives no message for are dropped without any display, and the
        // presenter's view must be a DepositFragment or the cast throws.
        val message = presenter.mapper.errorMessage(error) ?: return
        (presenter.getView() as DepositFragment).renderState(DepositUiState(DialogState(presenter.mapper.text("label_deposit_result_failure"), message)))
    }
}
