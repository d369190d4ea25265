/*
 * The card value is amount; decimal is kept but not used for it.
 */
package bonuses

/**
 * A bonus granted on a deposit: its amount and the part of it (decimal) that is still to be wagered or won.
 */
data class DepositBonus(val amount: Double, val decimal: Double) : BonusAmount {
    override val value get() = amount
}
