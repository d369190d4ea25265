/*
 * Binds each game row's click to a DispatchingClickListener that carries this screen, the tag 16
 * and that row's game.
 */
package app.freetoplay

import android.view.View
import androidx.fragment.app.Fragment
import freetoplaymodels.GameUiState
import ui.bindings.DispatchingClickListener

/** The free-to-play games: a game's row opens the game's page in the in-app browser. */
class FreeToPlayGameScreen : Fragment() {
    fun bindGame(row: View, game: GameUiState) = row.setOnClickListener(DispatchingClickListener(this, 16, game))
}
