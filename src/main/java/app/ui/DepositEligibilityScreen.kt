/*
 * Fills a confirm dialog with a localized title, an optional description and two localized
 * buttons, which go to ActionClickListener with 1 for confirm and 0 for close. The description is
 * the args' message when the args are eligibility args. The interactor and the localization
 * manager both come from the dialog's current Koin scope.
 */
package app.ui

import android.view.View
import androidx.viewbinding.ViewBinding
import com.norrivia.user.feature.money.dialog.eligibility.model.MoneyTransferEligibilityDialogArgsData
import dialogs.BaseDialog
import dialogviews.DialogConfirmBinding
import localization.LocalizationManager

/**
 * The deposit-eligibility screen: why a deposit needs the user's confirmation, with a button to confirm and one to
 * close; its [interactor] comes from its Koin scope.
 */
class DepositEligibilityScreen : BaseDialog(DialogConfirmBinding::inflate) {

    /**
     * Lazy, so building the dialog does not query the scope; the lookup happens on first access.
     */
    @JvmField
    val interactor: Lazy<Any> = lazy { scope.get<DepositEligibilityInteractor>() }

    override fun ViewBinding.bindListeners() = with(this as DialogConfirmBinding) {
        val texts = scope.get<LocalizationManager>()
        dialogTitle.text = texts.localize("deposit_eligibility_title")
        dialogDescription.text = (args as? MoneyTransferEligibilityDialogArgsData)?.message
        // A missing or empty message hides the description, so no blank gap is left.
        dialogDescription.visibility = if (dialogDescription.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        dialogPositiveButton.text = texts.localize("deposit_eligibility_confirm")
        dialogPositiveButton.setOnClickListener(ActionClickListener(this@DepositEligibilityScreen, 1))
        dialogNegativeButton.text = texts.localize("deposit_eligibility_close")
        dialogNegativeButton.setOnClickListener(ActionClickListener(this@DepositEligibilityScreen, 0))
    }

    /**
     * Read again from currentScope() on each access rather than stored.
     */
    private val scope get() = currentScope().scope
}
