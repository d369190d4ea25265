/*
 * Declares a type with no members or logic.
 */
package bonus

class BonusRuleBinder
