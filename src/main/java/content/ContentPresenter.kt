package content

import app.auth.TaskHandler
import app.debug.ActionDispatcher
import app.dispatch.DispatchHolder
import content.model.ContentUiState
import contentstate.ContentViewState
import mvp.BasePresenter

/**
 * The presenter of a content screen; [errorMapper] makes the message of the error state that its failures show.
 */
open class ContentPresenter(val errorMapper: ContentErrorMapper) : BasePresenter() {

    /** Shows [state] in the attached view. */
    fun showContent(state: ContentViewState) = DispatchHolder(1, requireView()).accept(state)

    /** Renders [state] in the attached view. */
    fun render(state: ContentUiState) = ActionDispatcher(1, requireView()).accept(state)

    /** Shows the error state of [error] in the attached view. */
    fun showError(error: Throwable) = TaskHandler(9, this).accept(error)
}
