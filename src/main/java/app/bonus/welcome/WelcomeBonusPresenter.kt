package app.bonus.welcome

import app.bonus.welcome.mapper.WelcomeBonusItemsMapper
import app.bonus.welcome.model.WelcomeBonusUiState
import app.config.RemoteConfig
import app.handler.ActionHandler
import app.tuples.ValueTriple
import com.norrivia.user.feature.bonus.v3.welcome.model.WelcomeBonusState
import localization.LocalizationManager

/** The welcome bonus screen's presenter, with its [mapper]. */
class WelcomeBonusPresenter(val mapper: Mapper) {

    /** The screen's state: the [bonuses] offered with the remote [config] and the bonus [state]. */
    fun uiState(bonuses: List<*>, config: RemoteConfig, state: WelcomeBonusState) =
        ActionHandler(2, this).apply(ValueTriple(bonuses, config, state)) as WelcomeBonusUiState

    /** The screen's texts and its rows' mapper. */
    class Mapper(private val localization: LocalizationManager, val itemsMapper: WelcomeBonusItemsMapper) {
        fun text(key: String): CharSequence = localization.localize(key)
        fun string(key: String): String = localization.getString(key)
    }
}
