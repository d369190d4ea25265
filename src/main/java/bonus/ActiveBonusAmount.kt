package bonus

/**
 * What an active bonus is worth now and what it was worth when it was granted.
 */
open class ActiveBonusAmount(val currentAmount: Double?, val initialAmount: Double?)
