/*
 * Declares BettingRepository, an empty class with no members.
 */
package betting

class BettingRepository
