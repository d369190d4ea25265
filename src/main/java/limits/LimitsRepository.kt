/*
 * Has no members, so its instances hold no state and offer no operations.
 */
package limits

class LimitsRepository
