package promotionmodel

/**
 * The welcome offer card: a label while bonus values are hidden, else the bonuses once the card is open.
 */
data class WelcomeOfferItem(
    val header: PromotionHeaderUiState,
    val label: String?,
    val bonuses: WelcomeOfferBonuses?,
    val footer: WelcomeOfferFooterUiState,
)
