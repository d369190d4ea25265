/*
 * The active promotions screen's cards, one item per card.
 */
package activepromotionmodel

data class ActivePromotionsUiState(val items: List<PromotionItem>)
