/*
 * Everything the account screen draws; the nullable sections may be absent, while the settings,
 * help and logout rows are always present.
 */
package accountui

import listitem.AccountListItem

data class AccountUiState(
    val accountInfoBalances: AccountInfoBalances,
    val info: AccountInfoSection,
    val accountBonuses: AccountBonusesItem?,
    val responsibleGambling: ResponsibleGamblingItem?,
    val settings: AccountListItem,
    val help: AccountListItem,
    val logout: AccountListItem,
    val raf: AccountListItem?,
    val referralData: AccountInput.ReferralData,
)
