package promotionmodel

import com.norrivia.user.data.promotions.domain.model.Promotion

/**
 * One promotion card with the screen state, its key in that state, the user and the settings.
 */
data class AvailablePromotionInput(
    val promotion: Promotion,
    val state: AvailablePromotionsState,
    val id: String,
    val userId: String?,
    val config: PromotionsConfig,
)
