package config

import listitem.AccountListItem
import java.text.NumberFormat

/**
 * The market's account settings: how amounts read, which of the account screen's rows show, and the responsible
 * gambling rows; whether bonuses need a least deposit, how dates read, and whether free bets are on.
 */
data class AccountConfig(
    val numberFormat: NumberFormat,
    val currency: String,
    val showBonusesOverview: Boolean = false,
    val responsibleGambling: List<AccountListItem> = emptyList(),
    val showAccountDetailsSubtitle: Boolean = false,
    val showVerification: Boolean = false,
    val showKycVerification: Boolean = false,
    val napoleonType: NapoleonType = NapoleonType.NONE,
    val hasMinimumDepositAmount: Boolean = false,
    val dateFormat: String = "dd.MM.yyyy",
    val freeBetEnabled: Boolean = false,
)
