/*
 * getPresenter returns the PresenterContract that BaseMviController starts and pauses with the
 * screen's lifecycle.
 */
package mvp

/**
 * A screen with a presenter.
 */
interface PresenterOwner {
    fun getPresenter(): PresenterContract
}
