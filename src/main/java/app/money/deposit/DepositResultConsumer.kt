package app.money.deposit

import account.DefaultUserManager
import accountconfig.UserFeatureAccountConfig
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import io.reactivex.rxjava3.functions.Consumer
import results.MoneyTransferResult
import results.ResultSubjects

/**
 * Starts the deposit of [amount] by [type] for the account config: a Transaks deposit is made at once and its
 * result published; any other goes through its payment page ([DepositHandler]).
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
            val deposit = (presenter.userManager as DefaultUserManager).userService.deposit(amount, "transaks", null)
            presenter.disposables.add(deposit.subscribe(
                { ResultSubjects.resultSubject.onNext(MoneyTransferResult(type, amount, true)) },
                { ResultSubjects.resultSubject.onNext(MoneyTransferResult(type, amount, false)) },
            ))
        } else {
            DepositHandler(presenter, amount, type == MoneyTransferType.DEPOSIT_PAYSAFE, type).accept(config)
        }
    }
}
