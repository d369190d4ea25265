/*
 * Hands row mapping to an ActionDispatcher made with 18 and this presenter; a result of any class
 * other than GameResult makes the cast throw.
 */
package games.ui

import app.debug.ActionDispatcher
import games.domain.GameInteractor
import tuples.ValueTriple

class GamePresenter(@JvmField val interactor: GameInteractor) {

    /** The game of a (GameData, GameConfig, index) [frame], mapped for its row. */
    fun map(frame: ValueTriple) = ActionDispatcher(18, this).apply(frame) as GameResult
}
