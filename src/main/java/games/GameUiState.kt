/*
 * content() returns the same instance, so comparing content comes down to data-class equality of
 * id and key.
 */
package games

/**
 * A game in a games list. [id] and [key] tell games apart in the list; [content] is what the list
 * compares to see whether a game's row changed.
 */
data class GameUiState(val id: String, val key: String) {
    fun content(): GameUiState = this
}
