/*
 * Sealed, so the compiler knows every kind and a when over one can be exhaustive.
 */
package bonuses

/**
 * What a bonus pays out: money (a currency or a deposit bonus), free spins or points. [value] is the amount a card
 * shows for it.
 */
sealed interface BonusAmount {
    val value: Double
}
