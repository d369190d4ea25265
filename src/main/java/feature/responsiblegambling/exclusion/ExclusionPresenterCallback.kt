/*
 * An Rx callback of the exclusion presenter with two roles: as a Function4 it joins four combined
 * sources into one ExclusionInput, and as a Consumer it logs errors or stores a picked value in
 * the presenter's state holder.
 */
package feature.responsiblegambling.exclusion

import account.AccountConfig
import account.UserSession
import com.norrivia.user.data.model.UserProfile
import com.norrivia.user.feature.responsiblegambling.exclusion.models.CancelReasonType
import com.norrivia.user.feature.responsiblegambling.exclusion.models.ExclusionState
import com.norrivia.user.feature.responsiblegambling.exclusion.models.TimeOutPeriodType
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function4
import logging.Logger

/**
 * The exclusion presenter's steps, by [kind]: 0 joins the config, profile, session and state into the view state's
 * input; 1 logs the view states' error; 2 takes a picked period or reason into the state.
 */
class ExclusionPresenterCallback(private val presenter: ExclusionPresenter, private val kind: Int) :
    Function4<Any, Any, Any, Any, Any>, Consumer<Any> {

    /**
     * The arguments must come in the order config, profile, session, state, or a cast throws; the
     * exclusion type comes from the screen's arguments, so it stays fixed while the other four
     * change.
     */
    override fun apply(config: Any, profile: Any, session: Any, state: Any): Any = ExclusionInput(
        presenter.argsData.type, config as AccountConfig, profile as UserProfile, session as UserSession.State, state as ExclusionState,
    )

    override fun accept(value: Any) {
        when {
            // Kind 1 treats every value as a Throwable; for other kinds the value's class picks
            // the field, and values of any other class are dropped.
            kind == 1 -> Logger.error(value as Throwable)
            // copy changes only one field, so picking a new period keeps a reason that was already
            // picked.
            value is TimeOutPeriodType -> presenter.stateHolder.update { it.copy(timeOutPeriodType = value) }
            value is CancelReasonType -> presenter.stateHolder.update { it.copy(cancelReason = value) }
        }
    }
}
