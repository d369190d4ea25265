/*
 * Declares BettingMapper, an empty class with no members.
 */
package betting

class BettingMapper
