/*
 * Supplies localized texts for an expired promotion's card through one BaseTextMapper.
 */
package bonus.history

import localization.LocalizationManager
import mapping.BaseTextMapper

/**
 * The texts of an expired promotion's card; its header and footer texts come from this mapper too.
 */
class ExpiredPromotionMapper(localizationManager: LocalizationManager) : BaseTextMapper(localizationManager) {

    /**
     * Both getters return this same instance, so header and footer texts share one localization
     * manager.
     */
    val headerTextMapper: BaseTextMapper get() = this

    val footerTextMapper: BaseTextMapper get() = this
}
