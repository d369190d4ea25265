/*
 * Fills the dialog's text from MoneyTransferResultMapper, fed with the opening args and the
 * account currency, each time listeners are bound, and wires both buttons. Its dependencies come
 * from the global Koin instance rather than through injection. The positive button closes the
 * dialog. The negative button shows only when there is a value to copy; it puts that value on the
 * clipboard and then shows a confirmation.
 */
package app.money

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import app.navigation.NavigationHelper
import accountconfig.UserFeatureAccountConfigProvider
import com.norrivia.user.feature.money.dialog.result.model.MoneyTransferResultDialogArgsData
import dialogs.BaseDialog
import dialogviews.DialogConfirmBinding
import org.koin.mp.KoinPlatform
import transferresult.MoneyTransferResultInput
import transferresultmapper.MoneyTransferResultMapper

/**
 * The outcome of a money transfer that it was opened with, as MoneyTransferResultMapper tells it: the title, the
 * message or the result's rows, a value to copy, and OK, which closes it.
 */
class MoneyTransferResultDialog : BaseDialog(DialogConfirmBinding::inflate) {

    override fun ViewBinding.bindListeners() = with(this as DialogConfirmBinding) {
        val koin = KoinPlatform.getKoin()
        // Null when there is no current account config, in which case the mapper receives a null
        // currency.
        val currency = koin.get<UserFeatureAccountConfigProvider>().current?.currency
        // args must be MoneyTransferResultDialogArgsData, or this cast throws.
        val state = koin.get<MoneyTransferResultMapper>().map(MoneyTransferResultInput(args as MoneyTransferResultDialogArgsData, currency))
        dialogTitle.text = state.title
        // Without a message, the rows show one per line, so rows (Amount, 10) and (Fee, 1) become
        // Amount: 10 followed by Fee: 1 on the next line.
        dialogDescription.text = state.message ?: state.rows.joinToString("\n") { "${it.label}: ${it.value}" }
        dialogPositiveButton.text = state.buttonText
        dialogPositiveButton.setOnClickListener { NavigationHelper.close(this@MoneyTransferResultDialog) }
        dialogNegativeButton.visibility = if (state.copyValue == null) View.GONE else View.VISIBLE
        // Shows the hint when one is set, and the value itself otherwise.
        dialogNegativeButton.text = state.copyHint ?: state.copyValue
        dialogNegativeButton.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip has no label, and afterwards the button swaps its text to the copied
            // message and keeps it.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, state.copyValue))
            dialogNegativeButton.text = state.copiedMessage
        }
    }
}
