/*
 * Presents the account screen and reaches its view only through a provider. Each action result it
 * gets is passed on to an interactor.
 */
package account

import actions.ActionResult
import com.norrivia.user.feature.money.browser.DepositEligibilityInteractor

/** The account screen's presenter and its view. */
class AccountPresenter(private val viewProvider: () -> Any?) {
    /**
     * The provider is asked again on every call, so the answer may be null.
     */
    fun view(): Any? = viewProvider()

    /** Goes to an account action's [result] destination, or shows its message. */
    fun onResult(result: ActionResult) = DepositEligibilityInteractor(11, this).accept(result)
}
