/*
 * Ties the sign-up flow's tracker and navigator to a view supplier. On registration the presenter
 * hands itself and the response to an ActionHandler, which can reach all three through it.
 */
package app.signup

import app.handler.ActionHandler
import com.norrivia.user.data.rest.model.RegisterResponseData

/** The sign-up flow's presenter: its [tracker], its [navigator] and the view it shows in. */
class SignupPresenter(val tracker: Tracker, val navigator: Navigator, private val view: () -> Any?) {

    /**
     * Asks the supplier on every call, so the result can change between calls and may be null.
     */
    fun currentView(): Any? = view()

    /** The account of [response] is made: tracked, then the next screen opens and the sign-up screen closes. */
    fun onRegistered(response: RegisterResponseData) = ActionHandler(8, this).accept(response)

    fun interface Tracker {
        fun onRegistered()
    }

    fun interface Navigator {
        fun navigate(destination: Any)
    }
}
