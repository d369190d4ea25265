/*
 * Debug tools screen controller: inflates its binding, lazily creates a presenter and navigator
 * tied to this screen, attaches the navigator once the view is bound, and renders each state after
 * setting the toolbar.
 */
package app.debug

import app.debug.databinding.DebugToolsBinding
import app.debug.model.DebugToolsUiState
import app.debug.ui.DebugToolsNavigator
import controller.BaseMviController
import mvi.PresenterOwner

class DebugToolsScreen :
    BaseMviController<DebugToolsBinding, DebugToolsUiState>(DebugToolsBinding::inflate),
    PresenterOwner {

    /**
     * Lazy, so the presenter is created on first access, with this screen passed in.
     */
    override val presenter: DebugToolsPresenter by lazy { DebugToolsPresenter(this) }
    val navigator: DebugToolsNavigator by lazy { DebugToolsNavigator(this) }

    override fun DebugToolsBinding.onViewBound() {
        attachNavigator(navigator)
    }

    override fun DebugToolsBinding.render(uiState: DebugToolsUiState) {
        // The toolbar title is always the same fixed text.
        setupToolbar("Debug tools")
        show(uiState)
    }
}
