/*
 * A data class that wraps one game token result.
 */
package gametokens

data class GameTokenOutcome(val result: GameTokenResult)
