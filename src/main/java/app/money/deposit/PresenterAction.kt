/*
 * Rx Action that clears isPendingDeposit in the presenter's state and leaves every other field as
 * it was.
 */
package app.money.deposit

import io.reactivex.rxjava3.functions.Action

/** Ends a deposit's start ([kind] 0): the deposit is no longer pending on the screen. */
class PresenterAction(private val presenter: DepositPresenter, private val kind: Int) : Action {

    override fun run() = presenter.stateSubject.update { (it).copy(isPendingDeposit = false) }
}
