/*
 * Render contract for the deposit screen; bindItems takes the screen's state untyped.
 */
package app.money.deposit

import money.transfer.MoneyTransferUiState

/** The deposit screen, as its presenter renders it. */
interface DepositScreenView {
    fun bindItems(uiState: Any)
}
