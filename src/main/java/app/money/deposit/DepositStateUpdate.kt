/*
 * Pure reducer over DepositState whose branch is picked by kind. The offered methods come from the
 * account config and are empty when either the config or its method list is null.
 */
package app.money.deposit

import accountconfig.UserFeatureAccountConfig
import com.norrivia.user.feature.money.deposit.model.DepositState
import com.norrivia.user.feature.money.expandable.MoneyTransferType

/**
 * The deposit state for an account config [accountConfig] (titled [title]), by [kind]: 0 marks online deposits
 * offline when the config does not offer them, 2 selects the first method that it offers.
 */
class DepositStateUpdate(private val accountConfig: UserFeatureAccountConfig?, val title: CharSequence?, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? {
        val deposit = state as DepositState
        val methods = accountConfig?.depositMethods.orEmpty()
        return when (kind) {
            // Kind 0 sets the offline flag when DEPOSIT_ONLINE is not offered, so a null config
            // gives true. Every other kind selects the first offered method, and keeps the current
            // tab when none is offered.
            0 -> deposit.copy(isOnlineDepositServicesOffline = MoneyTransferType.DEPOSIT_ONLINE !in methods)
            else -> deposit.copy(selectedTab = methods.firstOrNull() ?: deposit.selectedTab)
        }
    }
}
