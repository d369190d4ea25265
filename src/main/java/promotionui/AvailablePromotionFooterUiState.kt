package promotionui

/**
 * The bottom of a promotion card: expiry, details and the opt-in button, with what a tap needs.
 */
data class AvailablePromotionFooterUiState(
    val id: String,
    val details: PromotionFooterDetailsUiState,
    val isExpanded: Boolean,
    val arrowRotation: Float,
    val userId: String?,
    val promotionId: String,
    val link: String,
)
