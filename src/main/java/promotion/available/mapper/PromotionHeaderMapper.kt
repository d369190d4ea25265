package promotion.available.mapper

import basemapper.BaseTextMapper
import bonustype.BonusTypeIconMapper
import localization.LocalizationManager

/**
 * Texts and icons of the promotion cards' headers.
 */
class PromotionHeaderMapper(localizationManager: LocalizationManager, val bonusTypeIconMapper: BonusTypeIconMapper) :
    BaseTextMapper(localizationManager)
