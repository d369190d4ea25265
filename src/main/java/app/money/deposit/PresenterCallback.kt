/*
 * Serves the deposit presenter's account-config stream as both an Rx Consumer and an Rx Function.
 * Accepting a value stores the config on the presenter, except for kind 2, which shows the
 * transfer result's amount and success instead. Applying returns the offered deposit methods, or
 * an empty list when there are none.
 */
package app.money.deposit

import accountconfig.UserFeatureAccountConfig
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import results.MoneyTransferResult

/**
 * The deposit presenter's steps, by [kind]: 0 takes the account config and checks that the user may deposit (the
 * eligibility step), 1 gives the deposit methods that the config offers, 2 shows a deposit's result, 3 takes the
 * account config for a deposit.
 */
class PresenterCallback(private val presenter: DepositPresenter, private val kind: Int) : Consumer<Any>, Function<Any, Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val config = value as UserFeatureAccountConfig
                presenter.accountConfig = config
                // The config is stored before this check, so it stays set even when check throws
                // IllegalStateException with the message deposit_not_offered and the stream fails.
                check(presenter.depositEligibilityInteractor.isEligible(config)) { "deposit_not_offered" }
            }
            2 -> (value as MoneyTransferResult).let { presenter.showMoneyTransferResult(it.amount, it.success) }
            else -> presenter.accountConfig = value as UserFeatureAccountConfig
        }
    }

    override fun apply(value: Any): Any = (value as UserFeatureAccountConfig).depositMethods.orEmpty()
}
