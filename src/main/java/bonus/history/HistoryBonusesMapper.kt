/*
 * Hands one localization-backed mapper to several parts of a card, so no new mappers are made per
 * part.
 */
package bonus.history

import localization.LocalizationManager
import mapping.BaseTextMapper

/**
 * The parts of a history bonus card: its header, terms and footer texts come from this mapper, its labels and
 * details from the card mapper.
 */
class HistoryBonusesMapper(localizationManager: LocalizationManager, val cardMapper: BonusCardMapper) :
    BaseTextMapper(localizationManager) {

    /**
     * Header, terms and footer getters all return this instance.
     */
    val headerMapper: BaseTextMapper get() = this

    val termsMapper: BaseTextMapper get() = this

    val footerMapper: BaseTextMapper get() = this

    /**
     * labelMapper and cardMapper are always the same object.
     */
    val labelMapper: BonusCardMapper get() = cardMapper
}
