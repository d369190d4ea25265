/*
 * Lets callers read a promotion's values without knowing its kind.
 */
package bonusamount

/**
 * What a promotion pays: its value, and the value shown when that one is missing or not positive.
 */
interface BonusAmount {
    fun primaryValue(): Double?

    fun secondaryValue(): Double?
}
