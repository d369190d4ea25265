/*
 * Holds the welcome bonus screen's WelcomeBonusState and turns loaded bonuses into the screen's UI
 * state. load replaces the state through StateAndModuleLambda 14, then returns the loader's
 * Single. uiState passes the bonuses, the config and a state as one ValueTriple to ActionHandler
 * 2. Mapper wraps LocalizationManager lookups for the screen's texts and carries the rows' mapper.
 */
package app.bonus.welcome

import app.bonus.welcome.mapper.WelcomeBonusItemsMapper
import app.bonus.welcome.model.WelcomeBonusUiState
import app.config.RemoteConfig
import app.di.StateAndModuleLambda
import app.handler.ActionHandler
import app.tuples.ValueTriple
import bonusdata.Bonus
import com.norrivia.user.feature.bonus.v3.welcome.model.WelcomeBonusState
import eligibility.WelcomeBonusLoader
import io.reactivex.rxjava3.core.Single
import localization.LocalizationManager

/** The welcome bonus screen's presenter, with its [mapper] and the bonuses' [loader]. */
class WelcomeBonusPresenter(val mapper: Mapper, private val loader: WelcomeBonusLoader) {

    /** The bonus state that the screen shows. */
    var state = WelcomeBonusState()
        /**
         * Only this class can replace state; other code can read it but cannot set it.
         */
        private set

    /** Marks the state loading and loads the welcome bonuses in [locale] for a user who may take them ([eligible]). */
    fun load(eligible: Boolean, locale: String): Single<List<Bonus>> {
        // The state changes when load is called, before any subscription, even if the returned
        // Single is never subscribed.
        state = StateAndModuleLambda(14)(state) as WelcomeBonusState
        return loader.load(eligible, locale)
    }

    /** The screen's state: the [bonuses] offered with the remote [config] and the bonus [state]. */
    fun uiState(bonuses: List<*>, config: RemoteConfig, state: WelcomeBonusState) =
        ActionHandler(2, this).apply(ValueTriple(bonuses, config, state)) as WelcomeBonusUiState

    /** The screen's texts and its rows' mapper. */
    class Mapper(private val localization: LocalizationManager, val itemsMapper: WelcomeBonusItemsMapper) {
        /**
         * localize gives a CharSequence, while string below gives a plain String.
         */
        fun text(key: String): CharSequence = localization.localize(key)
        fun string(key: String): String = localization.getString(key)
    }
}
