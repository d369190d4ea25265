/*
 * A toggle screen whose binding is built in code rather than inflated: the lambda ignores the
 * parent and the attach flag and wraps a new LinearLayout.
 */
package app.widget

import android.widget.LinearLayout
import app.handler.ActionHandler
import app.widget.databinding.ToggleBinding
import app.widget.state.ToggleUiState
import controller.BaseMviController

/** A screen with one toggle row, which shows the toggle's state. */
open class ToggleFragment : BaseMviController<ToggleBinding, ToggleUiState>({ inflater, _, _ -> ToggleBinding.create(LinearLayout(inflater.context)) }) {

    // Each state goes to a new ActionHandler made with 4 and this fragment; the binding's views
    // are not set here.
    override fun ToggleBinding.render(uiState: ToggleUiState) = ActionHandler(4, this@ToggleFragment).accept(uiState)
}
