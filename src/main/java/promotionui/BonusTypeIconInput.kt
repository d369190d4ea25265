/*
 * Wraps a bonus type as the argument of BonusTypeIconMapper.mapIcon, which is how
 * WelcomeOfferPromotionMapper calls it.
 */
package promotionui

import com.norrivia.user.data.promotions.domain.model.Promotion

data class BonusTypeIconInput(val bonusType: Promotion.BonusType)
