/*
 * Renders the presenter's state when bound and sends each switch change through SwitchCallback
 * kind 5 with this screen. handle gets the action, stores it through the presenter and renders the
 * state read back.
 */
package usagesettings

import app.callbacks.SwitchCallback
import app.widget.ToggleFragment
import app.widget.databinding.ToggleBinding
import usagestats.UsageStatisticsAction

/** The usage statistics setting: a toggle, whose change the presenter of the screen's scope keeps. */
class UsageStatisticsScreen : ToggleFragment() {

    /**
     * Resolved from the current scope on first use.
     */
    private val presenter by lazy { currentScope().scope.get<UsageStatisticsPresenter>() }

    override fun ToggleBinding.onViewBound() {
        renderState(presenter.uiState())
        switchView.setOnCheckedChangeListener { _, checked -> SwitchCallback(5, this@UsageStatisticsScreen).accept(UsageStatisticsAction(checked)) }
    }

    override fun handle(value: Any?) {
        presenter.onAction(value as UsageStatisticsAction)
        // Reading the state again after onAction shows the stored value rather than the raw switch
        // position.
        renderState(presenter.uiState())
    }
}
