package app.money.deposit

import com.norrivia.user.data.rest.model.ApiWallet
import com.norrivia.user.feature.money.deposit.model.DepositState
import com.norrivia.user.feature.money.expandable.MoneyTransferType

/** What the deposit screen shows, combined: the wallet, the deposit methods offered, the screen's state, the flag. */
data class DepositScreenData(
    val wallet: ApiWallet,
    val methods: List<MoneyTransferType>,
    val state: DepositState,
    val transaksEnabled: Boolean,
)
