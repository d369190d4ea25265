package linkspresentation

import browserlinks.LinkActions
import mvp.BasePresenter

/** The presenter of a links screen, whose view opens the links. */
class LinksPresenter : BasePresenter(), LinkActions
