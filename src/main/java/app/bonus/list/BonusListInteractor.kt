package app.bonus.list

import app.bonus.list.model.BonusListUiInput
import app.config.AccountConfig
import app.handler.ActionHandler

/** The bonus list's data: whether the user is signed in ([authStateProvider]). */
class BonusListInteractor(val authStateProvider: Any) {

    /** The list's input: the [bonuses] shown with the account's [config]. */
    fun uiInput(bonuses: List<*>, config: AccountConfig) = ActionHandler(18, this).apply(bonuses to config) as BonusListUiInput
}
