/*
 * Renders a StatusOverviewUiState into its binding: render forwards each state, together with this
 * view, to a dispatcher, and bindStatus fills one row's amount, action and loading views.
 */
package status

import android.view.View
import android.widget.TextView
import app.dispatch.DispatchHolder
import controller.BaseMviController
import databinding.StatusOverviewBinding
import statusstate.StatusOverviewUiState
import viewext.TextViewExtensions

/** A status overview: the header, the active and pending rows, and what is not active. */
class StatusOverviewView : BaseMviController<StatusOverviewBinding, StatusOverviewUiState>(StatusOverviewBinding::create) {

    override fun StatusOverviewBinding.render(uiState: StatusOverviewUiState) = DispatchHolder(17, this@StatusOverviewView).accept(uiState)

    /** Shows [status]'s amount, action and loading, or hides the row without one. */
    fun bindStatus(status: StatusOverviewUiState.StatusRow?, amountView: TextView, actionView: TextView, loadingView: View) {
        // With a null row both texts are hidden through setTextOrHide.
        TextViewExtensions.setTextOrHide(amountView, status?.amount)
        TextViewExtensions.setTextOrHide(actionView, status?.action)
        // Comparing with true treats a null row as not loading, so its loader is gone.
        loadingView.visibility = if (status?.isLoading == true) View.VISIBLE else View.GONE
    }
}
