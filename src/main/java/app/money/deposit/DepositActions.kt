/*
 * Handles two steps of the deposit screen. As a Consumer, the fixed mode picks the action: mode 0
 * saves the last amount and opens the money transfer browser, and every other mode sends the title
 * and account config to uiState with code 0 or 2. As a mapper, it turns a DepositState into an
 * rxSingle that runs DepositStateLoader on the IO dispatcher.
 */
package app.money.deposit

import account.AccountConfig
import com.norrivia.user.feature.money.browser.model.MoneyTransferBrowserArgsData
import com.norrivia.user.feature.money.deposit.model.DepositState
import com.norrivia.user.navigation.UserScreenType
import dispatcher.DispatcherProvider
import functions.Consumer
import io.reactivex.rxjava3.functions.Function as ValueMapper
import kotlin.Pair
import kotlinx.coroutines.rx3.rxSingle
import navigation.DepositNavigator

class DepositActions(
    @JvmField val presenter: DepositPresenter,
    @JvmField val mode: Int,
) : Consumer<Any>, ValueMapper<DepositState, Any> {

    /**
     * The cast in each branch must match what the caller emits for that mode, or a
     * ClassCastException is thrown. Any mode other than 0 or 1 takes the last branch.
     */
    override fun accept(value: Any) {
        when (mode) {
            0 -> {
                val data = value as MoneyTransferBrowserArgsData
                presenter.saveLastAmount(data.type, data.amount)
                // The presenter's view must be a DepositFragment here; any other view type fails
                // this cast.
                val fragment = presenter.getView() as DepositFragment
                DepositNavigator.navigate(fragment, UserScreenType.MONEY_TRANSFER_BROWSER, data, 4)
                return
            }
            1 -> {
                // Both elements are cast to nullable types, so a null title or config is passed on
                // to the update instead of failing.
                val pair = value as Pair<*, *>
                val title = pair.first as CharSequence?
                val accountConfig = pair.second as AccountConfig?
                presenter.uiState.update(DepositStateUpdate(accountConfig, title, 0))
                return
            }
            else -> {
                val pair = value as Pair<*, *>
                val title = pair.first as CharSequence?
                val accountConfig = pair.second as AccountConfig?
                presenter.uiState.update(DepositStateUpdate(accountConfig, title, 2))
                return
            }
        }
    }

    override fun apply(value: DepositState): Any {
        // This does not depend on mode, so one instance in any mode can serve as the mapper.
        return rxSingle(DispatcherProvider.io, DepositStateLoader(presenter, value, null))
    }
}
