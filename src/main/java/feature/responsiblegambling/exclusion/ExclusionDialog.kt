/*
 * Fills the dialog's texts from localization keys built from the exclusion type, then wires its
 * buttons; on confirmation it closes and publishes true on ExclusionEvents.
 */
package feature.responsiblegambling.exclusion

import androidx.viewbinding.ViewBinding
import com.norrivia.user.feature.responsiblegambling.exclusion.exclusiondialog.models.ExclusionDialogArgsData
import dialogs.BaseDialog
import dialogviews.DialogConfirmBinding
import localization.LocalizationManager
import mapper.ExclusionMapper
import org.koin.core.context.GlobalContext
import screen.BaseActivity

/**
 * The exclusion's confirm dialog: what the user is about to do and until when; confirming tells the exclusion
 * screen, and either button closes the dialog.
 */
class ExclusionDialog : BaseDialog(DialogConfirmBinding::inflate) {

    /**
     * The binding is always the DialogConfirmBinding the constructor inflates; args must be
     * ExclusionDialogArgsData, or the cast throws ClassCastException.
     */
    override fun ViewBinding.bindListeners() = with(this as DialogConfirmBinding) {
        val data = args as ExclusionDialogArgsData
        val localization = GlobalContext.get().get<LocalizationManager>()
        // Keys use the type's enum name in lower case, so a constant X gives
        // "label_exclusion_dialog_title_x".
        val type = data.type.name.lowercase()
        dialogTitle.text = localization.getString("label_exclusion_dialog_title_$type")
        // A given end date wins; otherwise ExclusionMapper works one out from the period type and
        // date, and the result may still be null.
        val endDate = data.endDate ?: ExclusionMapper.getEndDate(data.timeOutPeriodType, data.date)
        // With an end date, the "until" text shows it in ExclusionMapper.DATE_FORMAT; with none,
        // the type's "for good" text is shown instead.
        dialogDescription.text = endDate?.let { localization.getString("label_exclusion_dialog_until", it.toString(ExclusionMapper.DATE_FORMAT)) }
            ?: localization.getString("label_exclusion_dialog_for_good_$type")
        dialogPositiveButton.text = localization.getString("label_exclusion_dialog_confirm")
        dialogNegativeButton.text = localization.getString("label_exclusion_dialog_cancel")
        // Closes first, then publishes; only subscribers present at that moment receive the
        // confirmation.
        dialogPositiveButton.setOnClickListener {
            close()
            ExclusionEvents.confirmActions.onNext(true)
        }
        dialogNegativeButton.setOnClickListener { close() }
    }

    /**
     * The host activity must be a BaseActivity, or the cast throws.
     */
    private fun close() = (requireActivity() as BaseActivity<*, *>).navigateBack()
}
