package app.bonus.welcome

import app.bonus.welcome.mapper.WelcomeBonusItemsMapper
import localization.LocalizationManager

/** The welcome bonus screen's presenter, with its [mapper]. */
class WelcomeBonusPresenter(val mapper: Mapper) {

    /** The screen's texts and its rows' mapper. */
    class Mapper(private val localization: LocalizationManager, val itemsMapper: WelcomeBonusItemsMapper) {
        fun text(key: String): CharSequence = localization.localize(key)
        fun string(key: String): String = localization.getString(key)
    }
}
