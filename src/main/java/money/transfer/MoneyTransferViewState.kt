/*
 * A screen state exposes its optional dialog; null means none is shown.
 */
package money.transfer

import dialogs.DialogState

/** A money-transfer screen's state: the message it shows over itself, if any. */
interface MoneyTransferViewState {
    val dialogState: DialogState?
}
