package extensions

import balance.BalanceMapper
import config.AccountConfig

/** [amount] as the user reads it, in the config's number format and currency. */
fun formatAmount(amount: Double, config: AccountConfig): String = BalanceMapper().map(amount, config)
