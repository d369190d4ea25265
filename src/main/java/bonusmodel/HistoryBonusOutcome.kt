/*
 * Lists the three ways a history bonus can end, which mapByType branches on.
 */
package bonusmodel

enum class HistoryBonusOutcome {
    COMPLETED,
    LOST,
    EXPIRED,
}
