/*
 * Holds the offered bonuses together with the promotions config and the screen state.
 */
package promotionmodel

data class WelcomeOfferInput(
    val bonuses: List<WelcomeOfferBonus>,
    val config: PromotionsConfig,
    val state: AvailablePromotionsState,
)
