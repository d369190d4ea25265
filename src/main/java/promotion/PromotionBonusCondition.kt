package promotion

/**
 * Wager [required] in total; [wagered] of it is done.
 */
data class PromotionBonusCondition(val wagered: Double, val required: Double) : PromotionCondition
