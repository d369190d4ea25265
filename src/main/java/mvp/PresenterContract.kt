package mvp

/**
 * A screen's presenter.
 */
interface PresenterContract
