package promotionmodel

/**
 * The fixed promotions, after a login banner for guests.
 */
data class StaticPromotionsUiState(val guestLoginText: String?, val promotions: List<StaticPromotion>)
