package bonusmodel

/**
 * One bonus of the history tab with what its parts are built from.
 */
data class BonusItemInput(
    val tableId: String,
    val bonus: HistoryBonus,
    val config: HistoryBonusesConfig,
    val state: HistoryBonusesState,
    val code: String,
)
