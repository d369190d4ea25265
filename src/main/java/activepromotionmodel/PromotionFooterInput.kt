/*
 * A card's key, promotion, open state and currency, and whether its subtitle shows.
 */
package activepromotionmodel

data class PromotionFooterInput(
    val key: String,
    val promotion: ActivePromotion,
    val state: ActivePromotionsState,
    val currency: String,
    val showSubtitle: Boolean,
)
