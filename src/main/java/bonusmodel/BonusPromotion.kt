package bonusmodel

/**
 * The promotion that a bonus was granted by.
 */
data class BonusPromotion(val id: String, val name: String)
