/*
 * An empty type with no state and no methods.
 */
package bonusdomain

class BonusInteractor
