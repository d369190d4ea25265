/*
 * Has no members; its instances carry no data or behaviour.
 */
package loyaltydata

class LoyaltyRepository
