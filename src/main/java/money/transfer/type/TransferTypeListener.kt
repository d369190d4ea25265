/*
 * Callbacks a transfer section sends upward; all but clearError carry the MoneyTransferType, and
 * submitTransfer also the entered amount.
 */
package money.transfer.type

import com.norrivia.user.feature.money.expandable.MoneyTransferType

/** Told of what the user does in a transfer type's section. */
interface TransferTypeListener {
    fun submitTransfer(type: MoneyTransferType, amount: Double)

    fun selectMethod(type: MoneyTransferType)

    fun openTypeInfo(type: MoneyTransferType)

    fun clearError()
}
