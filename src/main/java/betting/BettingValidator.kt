/*
 * Declares BettingValidator, an empty class with no members.
 */
package betting

class BettingValidator
