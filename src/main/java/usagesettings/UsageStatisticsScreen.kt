package usagesettings

import android.widget.LinearLayout
import app.callbacks.SwitchCallback
import app.widget.databinding.ToggleBinding
import controller.BaseMviController
import usagestats.UsageStatisticsAction
import usagestats.UsageStatisticsUiState

/** The usage statistics setting: a toggle, whose change the presenter of the screen's scope keeps. */
class UsageStatisticsScreen :
    BaseMviController<ToggleBinding, UsageStatisticsUiState>({ inflater, _, _ -> ToggleBinding.create(LinearLayout(inflater.context)) }) {

    private val presenter by lazy { currentScope().scope.get<UsageStatisticsPresenter>() }

    override fun ToggleBinding.onViewBound() {
        renderState(presenter.uiState())
        switchView.setOnCheckedChangeListener { _, checked -> SwitchCallback(5, this@UsageStatisticsScreen).accept(UsageStatisticsAction(checked)) }
    }

    override fun ToggleBinding.render(uiState: UsageStatisticsUiState) {
        titleView.text = uiState.title
        switchView.isChecked = uiState.enabled
        descriptionView.text = uiState.description
    }

    override fun handle(value: Any?) {
        presenter.onAction(value as UsageStatisticsAction)
        renderState(presenter.uiState())
    }
}
