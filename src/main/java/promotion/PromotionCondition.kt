package promotion

/**
 * What the user must do to turn a bonus into money.
 */
sealed interface PromotionCondition
