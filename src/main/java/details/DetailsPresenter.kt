/*
 * Each state goes to a DispatchHolder made with 11 and the view.
 */
package details

import app.dispatch.DispatchHolder
import detailsstate.DetailsViewState

class DetailsPresenter {
    /** Shows [state] in [view]. */
    fun show(view: DetailsContract, state: DetailsViewState) = DispatchHolder(11, view).accept(state)
}
