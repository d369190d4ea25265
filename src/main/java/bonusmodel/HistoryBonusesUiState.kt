/*
 * Holds the history tab's cards as one list.
 */
package bonusmodel

data class HistoryBonusesUiState(val items: List<HistoryBonusItem>)
