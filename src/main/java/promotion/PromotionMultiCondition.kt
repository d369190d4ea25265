package promotion

/**
 * Several wagering conditions, each with its own name.
 */
data class PromotionMultiCondition(val conditions: Map<String, PromotionBonusCondition>) : PromotionCondition
