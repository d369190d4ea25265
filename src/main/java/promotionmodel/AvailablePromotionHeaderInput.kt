/*
 * Carries the same fields as AvailablePromotionInput: the promotion, screen state, card key,
 * optional user id and config, as a separate type.
 */
package promotionmodel

import com.norrivia.user.data.promotions.domain.model.Promotion

data class AvailablePromotionHeaderInput(
    val promotion: Promotion,
    val state: AvailablePromotionsState,
    val id: String,
    val userId: String?,
    val config: PromotionsConfig,
)
