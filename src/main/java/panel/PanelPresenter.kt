/*
 * Renders a panel state by handing it to an action dispatcher built with the panel's view.
 */
package panel

import app.debug.ActionDispatcher
import panel.model.PanelUiState
import panelcontract.PanelContract

class PanelPresenter : PanelContract {

    /** Renders [state] in the panel's [view]. */
    fun render(view: PanelView, state: PanelUiState) = ActionDispatcher(17, view).accept(state)
}
