package bonusmodel

/**
 * What the history tab shows: the user's bonuses and expired promotions, the locale's settings, the open bonuses,
 * and the code of the user's currency.
 */
data class HistoryBonusesInput(
    val bonuses: List<HistoryBonus>,
    val expiredPromotions: List<ExpiredPromotion>,
    val localeFormat: HistoryBonusesConfig,
    val state: HistoryBonusesState,
    val code: String,
)
