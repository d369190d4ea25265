/*
 * Gives the amount first and the maximum second, so a bonus with a null amount can still show its
 * cap.
 */
package bonusamount

/**
 * A money bonus of [amount], or up to [maxAmount] when the amount depends on the deposit.
 */
data class MoneyBonusAmount(val amount: Double?, val maxAmount: Double? = null) : BonusAmount {
    override fun primaryValue(): Double? = amount

    override fun secondaryValue(): Double? = maxAmount
}
