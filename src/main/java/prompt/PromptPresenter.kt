package prompt

/** The presenter of a prompt. */
open class PromptPresenter : mvp.BasePresenter()
