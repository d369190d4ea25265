/*
 * Holds the welcome offer footer: the card id, whether bonus values are visible, the details and
 * button texts, and the expanded state with its arrow angle.
 */
package promotionmodel

data class WelcomeOfferFooterUiState(
    val id: String,
    val isBonusValueVisible: Boolean,
    val detailsText: String,
    val isExpanded: Boolean,
    val arrowRotation: Float,
    val buttonText: String,
)
