/*
 * Points with a decimal part; the card value is amount.
 */
package bonuses

data class PointsBonus(val amount: Double, val decimal: Double) : BonusAmount {
    override val value get() = amount
}
