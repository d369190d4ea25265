package money.transfer

import com.norrivia.user.feature.money.expandable.MoneyTransferType

/**
 * A transfer type's section: its [title], a [description] (its limits or the chosen shop), the [amount] to fill in,
 * the [error] of the typed amount, and whether it can be submitted now.
 */
data class MoneyTransferItem(
    val type: MoneyTransferType,
    val title: CharSequence,
    val description: CharSequence? = null,
    val amount: String? = null,
    val error: CharSequence? = null,
    val isSubmitEnabled: Boolean = true,
)
