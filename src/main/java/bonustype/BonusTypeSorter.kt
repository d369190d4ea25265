/*
 * Has no members; the type alone is declared.
 */
package bonustype

class BonusTypeSorter
