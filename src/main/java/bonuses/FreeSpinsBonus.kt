/*
 * The card value is the won money, decimal, not the spin count.
 */
package bonuses

/**
 * Free spins: their count and the money value (decimal) that they won.
 */
data class FreeSpinsBonus(val spinsCount: Int, val decimal: Double) : BonusAmount {
    override val value get() = decimal
}
