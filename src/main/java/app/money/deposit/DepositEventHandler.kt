/*
 * Runs a balance refresh and keeps its subscription in the presenter's disposables, so it ends
 * when those are cleared.
 */
package app.money.deposit

import account.DefaultUserManager
import io.reactivex.rxjava3.functions.Action

/** After a deposit request ([kind] 2): the balance is loaded again. */
class DepositEventHandler(private val presenter: DepositPresenter, private val kind: Int) : Action {

    override fun run() {
        presenter.disposables.add((presenter.userManager as DefaultUserManager).refreshBalance(true, 0L).subscribe())
    }
}
