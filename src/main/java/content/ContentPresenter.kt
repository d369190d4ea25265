package content

import mvp.BasePresenter

/**
 * The presenter of a content screen; [errorMapper] makes the message of the error state that its failures show.
 */
open class ContentPresenter(val errorMapper: ContentErrorMapper) : BasePresenter()
