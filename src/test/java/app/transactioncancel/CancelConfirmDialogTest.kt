/*
 * Opens the transaction cancel dialog for a transaction seeded in the backend wallet and checks
 * both outcomes. Confirming on a pending withdrawal cancels it, refunds it and closes the dialog.
 * Confirming on a completed transaction shows the server's refusal and leaves it unchanged.
 * Transactions are looked up again by id after the dialog has acted.
 */
package app.transactioncancel

import app.await
import app.openScreen
import backend.BackendServer
import backend.Wallet
import com.norrivia.games.visibleTexts
import com.norrivia.user.feature.money.transactions.cancel.model.TransactionCancelDialogArgsData
import com.norrivia.user.navigation.UserDialogScreenType
import dialogviews.DialogConfirmBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The transaction cancel dialog, opened through the main activity's navigator, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class CancelConfirmDialogTest {

    private val backend = BackendServer().startForApp()
    private val wallet = backend.state(Wallet::class.java) { Wallet() }

    @After
    fun stop() = backend.close()

    @Test
    fun confirmingCancelsThePendingWithdrawalAndCloses() {
        // The balance is set after the 30.0 withdrawal, so a cancel must restore 70 + 30 = 100.
        val withdrawal = wallet.add("withdrawal", "ONLINE", 30.0)
        wallet.balance = 70.0
        // The dialog gets only the transaction id. Its texts arrive later, so the test waits for a
        // non-empty title.
        val dialog = openScreen<CancelConfirmDialog>(UserDialogScreenType.TRANSACTION_CANCEL_DIALOG, TransactionCancelDialogArgsData(withdrawal.id))
        val binding = dialog.binding as DialogConfirmBinding
        await { binding.dialogTitle.text.isNotEmpty() }
        assertEquals(
            listOf("Cancel transaction", "Do you want to cancel transaction T1?", "Cancel transaction", "Keep it"),
            binding.root.visibleTexts(),
        )
        binding.dialogPositiveButton.performClick()
        // The dialog has closed once its view is gone.
        await { dialog.view == null }
        assertEquals("cancelled", wallet.byId(withdrawal.id)?.status)
        assertEquals(100.0, wallet.balance, 0.0)
    }

    @Test
    fun closingLeavesTheTransactionAndATransactionNoLongerPendingIsRefused() {
        // Replaces the pending transaction from add with a completed copy, so the server refuses
        // the cancel.
        val deposit = wallet.add("deposit", "online", 50.0).copy(status = "completed").also(wallet::replace)
        val dialog = openScreen<CancelConfirmDialog>(UserDialogScreenType.TRANSACTION_CANCEL_DIALOG, TransactionCancelDialogArgsData(deposit.id))
        val binding = dialog.binding as DialogConfirmBinding
        binding.dialogPositiveButton.performClick()
        await { dialog.requireActivity().visibleTexts().contains("This transaction can no longer be cancelled.") }
        binding.dialogNegativeButton.performClick()
        // Close removes the view at once, with no wait, and the status stays completed.
        assertEquals(null, dialog.view)
        assertEquals("completed", wallet.byId(deposit.id)?.status)
    }
}
