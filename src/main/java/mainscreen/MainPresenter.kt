package mainscreen

/**
 * The main screen's presenter.
 */
interface MainPresenter
