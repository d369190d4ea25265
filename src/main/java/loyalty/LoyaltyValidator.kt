/*
 * A class with no members; its instances hold nothing.
 */
package loyalty

class LoyaltyValidator
