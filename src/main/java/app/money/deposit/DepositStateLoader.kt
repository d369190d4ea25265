/*
 * Suspending step that reads the last online, Paysafe and Pix deposit amounts from the presenter's
 * user preferences. It returns a copy of the given DepositState with those three amounts set and
 * every other field unchanged; the passed state itself is not modified.
 */
package app.money.deposit

import com.norrivia.user.feature.money.deposit.model.DepositState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads [state] with the last amount of each method from the user's preferences; [completion] is none when started. */
class DepositStateLoader(
    private val presenter: DepositPresenter,
    private val state: DepositState,
    private val completion: Continuation<Any>?,
) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any = presenter.userPreferencesManager.let {
        state.copy(
            moneyTransferLastAmountOnline = it.lastDepositOnlineAmount(),
            moneyTransferLastAmountPaysafe = it.lastDepositPaysafeAmount(),
            moneyTransferLastAmountPix = it.lastDepositPixAmount(),
        )
    }
}
