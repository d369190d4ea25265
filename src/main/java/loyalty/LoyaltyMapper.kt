/*
 * An empty class with no members, state or behaviour.
 */
package loyalty

class LoyaltyMapper
