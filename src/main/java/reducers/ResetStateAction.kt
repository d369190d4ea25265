/*
 * A reducer chosen by kind at construction: given the current state, it returns a new one. Any
 * kind other than 22 throws IllegalArgumentException when applied, not when built.
 */
package reducers

import com.norrivia.user.feature.money.deposit.model.DepositState

/** Resets a screen's state by [kind]: 22 starts a new deposit (no amount, none pending). */
class ResetStateAction(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? = when (kind) {
        // The state must be a DepositState, or the cast throws. copy leaves every other field
        // unchanged and resets only the amount to 0.0 and the pending flag.
        22 -> (state as DepositState).copy(moneyTransferAmount = 0.0, isPendingDeposit = false)
        else -> throw IllegalArgumentException("No reset of kind $kind")
    }
}
