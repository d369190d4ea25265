/*
 * Builds the cancel-confirmation dialog's four texts from fixed localization keys, one localize
 * lookup per text.
 */
package cancelmapping

import cancel.model.CancelConfirmUiState
import com.norrivia.user.feature.money.transactions.cancel.model.TransactionCancelDialogArgsData
import localization.LocalizationManager

/** The cancel dialog's texts for the transaction it asks about. */
class TransactionCancelMapper(private val localizationManager: LocalizationManager) {

    /**
     * Only the description passes an extra argument, args.transactionId; the title and the two
     * button texts are plain key lookups.
     */
    fun map(args: TransactionCancelDialogArgsData): CancelConfirmUiState = CancelConfirmUiState(
        title = localizationManager.localize("transaction_cancel_title"),
        description = localizationManager.localize("transaction_cancel_description", args.transactionId),
        positiveButtonText = localizationManager.localize("transaction_cancel_confirm"),
        negativeButtonText = localizationManager.localize("transaction_cancel_close"),
    )
}
