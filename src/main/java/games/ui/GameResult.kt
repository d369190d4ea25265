/*
 * A data class that wraps one game's UI model as a result.
 */
package games.ui

import games.ui.model.GameUiModel

data class GameResult(val model: GameUiModel)
