/*
 * A member-less class; only its type is used.
 */
package bonustype

class BonusTypeFormatter
