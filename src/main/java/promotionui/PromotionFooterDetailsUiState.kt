/*
 * Holds a footer's expiry, details and opt-in texts, an optional action link, and a loading flag.
 */
package promotionui

data class PromotionFooterDetailsUiState(
    val expiryText: String,
    val detailsText: String,
    val optInButtonText: String,
    val actionLink: String?,
    val isLoading: Boolean,
)
