/*
 * Wraps a single Promotion.BonusType as one value.
 */
package promotioncard

import com.norrivia.user.data.promotions.domain.model.Promotion

data class BonusTypeInput(val bonusType: Promotion.BonusType)
