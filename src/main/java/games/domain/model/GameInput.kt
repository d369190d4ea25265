/*
 * A data class that bundles one game's data, its config and its list position.
 */
package games.domain.model

import games.model.GameConfig
import games.model.GameData

data class GameInput(val data: GameData, val config: GameConfig, val position: Int)
