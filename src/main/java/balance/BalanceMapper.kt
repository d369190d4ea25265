/*
 * Formats the amount with the config's number format, then appends a space and the currency: a
 * formatted "12.50" and the currency "EUR" give "12.50 EUR".
 */
package balance

import config.AccountConfig

/**
 * A balance as the user reads it: the amount in the config's number format, then its currency.
 */
class BalanceMapper {
    fun map(amount: Double, config: AccountConfig): String = "${config.numberFormat.format(amount)} ${config.currency}"
}
