/*
 * Immutable view state for a money-transfer screen; DepositMapper leaves infoDescription and
 * withdrawInfo at their null defaults.
 */
package money.transfer

import com.norrivia.user.feature.money.expandable.MoneyTransferType

/**
 * A money-transfer screen's content: the balance, the transfer types (their sections) and their [items], and for a
 * withdrawal the info message and the fee info block.
 */
data class MoneyTransferUiState(
    val balance: Balance,
    val types: List<MoneyTransferType>,
    val items: List<MoneyTransferItem>,
    val infoDescription: CharSequence? = null,
    val withdrawInfo: WithdrawInfo? = null,
) {
    /**
     * All three balance fields are nullable CharSequences; DepositMapper fills value with the
     * balance's toString.
     */
    data class Balance(val value: CharSequence?, val currency: CharSequence?, val label: CharSequence?)

    /** The fee info: the free withdrawals left ([count]), a title, a description with links, and whether it is on. */
    data class WithdrawInfo(val count: CharSequence?, val title: CharSequence?, val description: CharSequence?, val isActivated: Boolean)
}
