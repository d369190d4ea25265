/*
 * A data class that wraps one game's view model for the UI.
 */
package games.ui.model

import games.mapper.GameViewModel

data class GameUiModel(val viewModel: GameViewModel)
