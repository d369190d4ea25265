/*
 * Produces a presenter's screen state on call, chosen by kind. The presenter must be of the type
 * that kind expects.
 */
package callables

import app.auth.ResetPasswordPresenter
import java.util.concurrent.Callable

/**
 * Makes a presenter's screen state by [kind]: 15 is the reset-password screen's, from its mapper.
 */
class PresenterCallable(private val kind: Int, private val presenter: Any) : Callable<Any> {

    override fun call(): Any = when (kind) {
        // Kind 15 casts the presenter to ResetPasswordPresenter; every other kind throws
        // IllegalArgumentException.
        15 -> (presenter as ResetPasswordPresenter).mapper.map()
        else -> throw IllegalArgumentException("No screen state of kind $kind")
    }
}
