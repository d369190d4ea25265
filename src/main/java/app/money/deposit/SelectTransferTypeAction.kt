/*
 * State reducer that copies the DepositState with only selectedTab replaced by type; any other
 * input fails the cast.
 */
package app.money.deposit

import com.norrivia.user.feature.money.deposit.model.DepositState
import com.norrivia.user.feature.money.expandable.MoneyTransferType

/** Selects the deposit tab of [type] ([kind] 0). */
class SelectTransferTypeAction(private val type: MoneyTransferType, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? = (state as DepositState).copy(selectedTab = type)
}
