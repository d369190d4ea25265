package user.activation

import analytics.AnalyticsTracker
import app.debug.ActionDispatcher
import mvp.BasePresenter
import user.activation.model.ActivationUiState

/** The account activation screen's presenter; failures are logged with [analytics]. */
class ActivationPresenter(@JvmField val analytics: AnalyticsTracker) : BasePresenter() {

    /** Shows the title of [state] in the attached view. */
    fun render(state: ActivationUiState) = ActionDispatcher(16, requireView()).accept(state)

    /** The activation failed with [error]: it is logged and shown, and the view stops loading. */
    fun onActivationFailed(error: Throwable) = ActionDispatcher(15, this).accept(error)
}
