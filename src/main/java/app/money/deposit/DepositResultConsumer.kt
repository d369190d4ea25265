/*
 * Starts a deposit once the account config arrives. The amount, pending flag and selected tab are
 * written to the presenter's state first, and then the transfer type picks the path. A Transaks
 * deposit calls the user service directly, and its outcome always reaches
 * ResultSubjects.resultSubject as a MoneyTransferResult, which is marked failed on any error.
 * Every other type is handed to DepositHandler with the same config and a flag that is true only
 * for Paysafe.
 */
package app.money.deposit

import account.DefaultUserManager
import accountconfig.UserFeatureAccountConfig
import app.auth.TaskHandler
import com.norrivia.user.data.model.MoneyTransferResultStatus
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import deposit.DepositStatusMapper
import depositinput.DepositRequest
import io.reactivex.rxjava3.functions.Consumer
import results.MoneyTransferResult
import results.ResultSubjects

/**
 * Starts the deposit of [amount] by [type] for the account config: a Transaks deposit is made at once and its
 * result (its status read by [DepositStatusMapper]) published; any other goes through its payment page ([DepositHandler]).
 */
class DepositResultConsumer(
    private val presenter: DepositPresenter,
    private val amount: Double,
    private val isPendingDeposit: Boolean,
    private val type: MoneyTransferType,
) : Consumer<UserFeatureAccountConfig> {

    override fun accept(config: UserFeatureAccountConfig) {
        presenter.stateSubject.update { it.copy(moneyTransferAmount = amount, isPendingDeposit = isPendingDeposit, selectedTab = type) }
        if (type == MoneyTransferType.DEPOSIT_TRANSAKS) {
            // The cast requires the user manager to be DefaultUserManager; any other
            // implementation throws ClassCastException before the deposit call is made.
            val deposit = (presenter.userManager as DefaultUserManager).userService.deposit(amount, "transaks", null)
            // The subscription is added to the presenter's disposables. A missing transaction id
            // or status reaches the mapper as an empty string, and only a mapped SUCCESS counts as
            // a successful result.
            presenter.disposables.add(deposit.subscribe(
                { response ->
                    val status = TaskHandler(21, DepositStatusMapper()).apply(DepositRequest(response.transactionId().orEmpty(), amount, response.status.orEmpty()))
                    ResultSubjects.resultSubject.onNext(MoneyTransferResult(type, amount, status == MoneyTransferResultStatus.SUCCESS))
                },
                { ResultSubjects.resultSubject.onNext(MoneyTransferResult(type, amount, false)) },
            ))
        } else {
            DepositHandler(presenter, amount, type == MoneyTransferType.DEPOSIT_PAYSAFE, type).accept(config)
        }
    }
}
