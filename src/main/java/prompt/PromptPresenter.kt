package prompt

/** The presenter of a prompt. */
open class PromptPresenter : mvp.BasePresenter() {

    /** Closes the prompt. */
    fun dismiss() = app.auth.TaskHandler(8, this).accept(null)
}
