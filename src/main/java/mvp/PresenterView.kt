/*
 * providePresenter returns an mvp Presenter, whose attach takes the screen as a view typed as Any.
 */
package mvp

/**
 * A screen that hands its presenter to the screen base, which attaches the screen to it once its view is bound.
 */
interface PresenterView {
    fun providePresenter(): Presenter
}
