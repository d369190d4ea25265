/*
 * Pairs a localized reward title with the promotion's reward text.
 */
package promotionui

data class PromotionRewardUiState(val title: String, val reward: String)
