package promotionmodel

/**
 * What the available promotions tab is built from. A guest has no [userId].
 */
data class AvailablePromotionsInput(
    val userId: String?,
    val config: PromotionsConfig,
    val promotionsResult: PromotionsResult,
    val hasWelcomeOffer: Boolean,
    val welcomeOfferBonuses: List<WelcomeOfferBonus>,
    val state: AvailablePromotionsState,
)
