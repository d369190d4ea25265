/*
 * Implements the overview contract and shows a state by handing it to a dispatch holder built with
 * the given view.
 */
package overview

import app.dispatch.DispatchHolder
import overviewcontract.OverviewContract
import overviewstate.OverviewViewState

class OverviewPresenter : OverviewContract {
    /** Shows [state] in [view]. */
    fun show(view: overview.OverviewContract, state: OverviewViewState) = DispatchHolder(3, view).accept(state)
}
