/*
 * The card value is the full amount; decimal is not part of it.
 */
package bonuses

/**
 * A money bonus: its amount and the part of it (decimal) that is still to be wagered or won.
 */
data class CurrencyBonus(val amount: Double, val decimal: Double) : BonusAmount {
    override val value get() = amount
}
