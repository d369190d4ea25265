/*
 * The balance, top-up and withdraw texts, with a transactions row and an optional bonuses row.
 */
package accountui

import listitem.AccountListItem

data class AccountInfoBalances(
    val balance: CharSequence,
    val topUpText: CharSequence,
    val withdrawText: CharSequence,
    val transaction: AccountListItem,
    val napoleonBonuses: AccountListItem?,
)
