package freetoplaymodels

/**
 * A free-to-play game, played in the in-app browser at [url].
 */
data class GameUiState(val url: String)
