/*
 * Holds no state or behaviour; only the type exists.
 */
package bonus

class BonusMapper
