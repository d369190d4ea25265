/*
 * Supplies a text on demand: invoking it looks up label_withdrawal_copy_hint with the withdrawal
 * details, through the mapper's localization manager.
 */
package transfertext

import transferresult.MoneyTransferResultInput
import transferresultmapper.MoneyTransferResultMapper

/** The hint to copy a withdrawal's details ([kind] 4). */
class TransferTextProvider(val mapper: MoneyTransferResultMapper, val kind: Int, val data: MoneyTransferResultInput) : () -> CharSequence {
    override fun invoke() = mapper.localizationManager.localize("label_withdrawal_copy_hint", data.args.withdrawalDetails)
}
