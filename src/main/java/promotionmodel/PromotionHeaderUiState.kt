package promotionmodel

/**
 * The top of a promotion card: image, bonus type icon, bonus value and title, with what a tap needs.
 */
data class PromotionHeaderUiState(
    val imageUrl: String,
    val iconRes: Int,
    val bonusValue: CharSequence,
    val title: String,
    val id: String,
    val isExpanded: Boolean,
    val userId: String,
    val link: String,
)
