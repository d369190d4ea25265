package promotionmodel

import com.norrivia.user.data.promotions.domain.model.Promotion

/**
 * The promotions the user can take, and the fixed promotions that everyone sees.
 */
data class PromotionsResult(val promotions: List<Promotion>, val staticPromotions: List<StaticPromotion>? = null)
