package bonusmodel

/**
 * The table ids of the bonuses whose details are open.
 */
data class HistoryBonusesState(val expandedTableIds: Set<String> = emptySet())
