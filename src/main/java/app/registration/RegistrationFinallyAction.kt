/*
 * Rx Action that applies StateAndModuleLambda case 1 to the presenter's state; both kinds get the
 * same update.
 */
package app.registration

import app.di.StateAndModuleLambda
import io.reactivex.rxjava3.functions.Action

/**
 * Ends the loading of the validate ([kind] 0) or register (1) call, whatever its outcome.
 */
class RegistrationFinallyAction(private val presenter: RegistrationPresenter, private val kind: Int) : Action {

    override fun run() = presenter.stateSubject.update(StateAndModuleLambda(1))
}
