/*
 * Keeps its view for the view() getter and passes each error to a new DispatchAdapter of kind 7
 * built on this presenter.
 */
package screen

import app.dispatch2.DispatchAdapter

/**
 * The presenter of a [ScreenView], made in that view's Koin scope with the view as the scope's source.
 */
class ScreenPresenter(private val view: ScreenView) : ScreenPresenterContract {

    fun view(): ScreenView = view

    /** Shows [error] in the view with its state's message, marked when the error is flagged. */
    fun showError(error: Throwable) = DispatchAdapter(7, this).accept(error)
}
