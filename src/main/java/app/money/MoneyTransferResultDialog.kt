package app.money

import app.navigation.NavigationHelper
import com.norrivia.user.data.model.MoneyTransferResultStatus
import com.norrivia.user.feature.money.dialog.result.model.MoneyTransferResultDialogArgsData
import dialogs.BaseDialog
import dialogviews.DialogConfirmBinding
import localization.LocalizationManager
import org.koin.mp.KoinPlatform
import uibinding.UiBinding
import android.view.View

/** The outcome of a money transfer that it was opened with: succeeded or failed, and its amount; OK closes it. */
class MoneyTransferResultDialog : BaseDialog(DialogConfirmBinding::inflate) {

    override fun UiBinding.bindListeners() = with(this as DialogConfirmBinding) {
        val result = args as MoneyTransferResultDialogArgsData
        val texts = KoinPlatform.getKoin().get<LocalizationManager>()
        val success = result.resultStatus == MoneyTransferResultStatus.SUCCESS
        dialogTitle.text = texts.localize(if (success) "label_deposit_result_success" else "label_deposit_result_failure")
        dialogDescription.text = result.amount?.toString()
        dialogPositiveButton.text = texts.localize("label_popup_okay")
        dialogPositiveButton.setOnClickListener { NavigationHelper.close(this@MoneyTransferResultDialog) }
        dialogNegativeButton.visibility = View.GONE
    }
}
