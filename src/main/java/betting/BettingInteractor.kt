/*
 * Declares BettingInteractor, an empty class with no members.
 */
package betting

class BettingInteractor
