/*
 * Holds one card's content with its key, expanded flag, arrow angle, currency, and an optional
 * details text and terms URL.
 */
package promotioncard

data class PromotionCardItem(
    val key: String,
    val content: PromotionCardContent,
    val isExpanded: Boolean,
    val arrowRotation: Float,
    val currency: String,
    val detailsText: String?,
    val termsUrl: String?,
)
