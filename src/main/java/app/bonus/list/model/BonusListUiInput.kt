package app.bonus.list.model

import java.text.NumberFormat

/** What the bonus list is made of: the bonuses and the account's settings that they show with. */
data class BonusListUiInput(
    val hasMinimumDepositAmount: Boolean,
    val bonuses: List<*>,
    val isAuthenticated: Boolean,
    val currency: String,
    val numberFormat: NumberFormat,
    val dateFormat: String,
    val freeBetEnabled: Boolean,
)
