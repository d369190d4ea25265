/*
 * Adds a free-spin count to an active bonus amount, with both amounts null unless given.
 */
package bonus

class FreeSpinsBonus(val freeSpinsCount: Int, currentAmount: Double? = null, initialAmount: Double? = null) :
    ActiveBonusAmount(currentAmount, initialAmount)
