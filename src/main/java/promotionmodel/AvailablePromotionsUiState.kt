/*
 * Gathers the tab's optional filter header, optional welcome offer, the promotion cards, and the
 * optional static promotions.
 */
package promotionmodel

import filters.FiltersUiState

data class AvailablePromotionsUiState(
    val headerUiState: FiltersUiState?,
    val welcomeOfferItem: WelcomeOfferItem?,
    val promotions: List<AvailablePromotionItem>,
    val staticPromotions: StaticPromotionsUiState?,
)
