package promotionmodel

import com.norrivia.user.data.promotions.domain.model.Promotion

/**
 * One bonus that the welcome offer lets the user choose, with what it can be used for.
 */
data class WelcomeOfferBonus(val bonusType: Promotion.BonusType, val title: String, val usages: List<WelcomeOfferUsage>)
