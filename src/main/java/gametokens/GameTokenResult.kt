package gametokens

/** A game's token, none for a game that is not set. */
data class GameTokenResult(val token: String? = null)
