/*
 * On run, casts target to ResetPasswordPresenter and its attached view to ResetPasswordFragment,
 * then calls showSent; any other type throws.
 */
package consumers

import app.auth.ResetPasswordFragment
import app.auth.ResetPasswordPresenter
import io.reactivex.rxjava3.functions.Action

/** A request's completion for [target], by [kind]: 15 shows the reset-password screen that the e-mail was sent. */
class TaggedConsumer(private val kind: Int, private val target: Any) : Action {
    override fun run() = ((target as ResetPasswordPresenter).attachedView() as ResetPasswordFragment).showSent()
}
