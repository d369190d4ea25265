package promotionmodel

import promotionui.AvailablePromotionFooterUiState
import promotionui.PromotionRewardUiState

/**
 * A promotion card. Only open cards have a heading, restrictions and a claim button.
 */
data class AvailablePromotionItem(
    val header: PromotionHeaderUiState,
    val singleLineRestrictions: String?,
    val heading: String?,
    val restrictions: List<String>?,
    val claimButton: PromotionRewardUiState?,
    val footer: AvailablePromotionFooterUiState,
)
