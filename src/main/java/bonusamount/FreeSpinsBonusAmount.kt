/*
 * The value comes first, and there is never a secondary value: it is always null.
 */
package bonusamount

/**
 * Free spins: how many, and what they are worth together.
 */
data class FreeSpinsBonusAmount(val spinsCount: Int, val value: Double? = null) : BonusAmount {
    override fun primaryValue(): Double? = value

    override fun secondaryValue(): Double? = null
}
