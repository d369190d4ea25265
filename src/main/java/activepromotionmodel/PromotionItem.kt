package activepromotionmodel

import promotioncard.PromotionCardItem
import promotionui.PromotionRewardUiState

/**
 * An active promotion card. Closed cards without a bonus value have single-line restrictions; open ones the
 * heading, the restriction list and, where there is one, the reward.
 */
data class PromotionItem(
    val bonusValue: PromotionBonusValue,
    val progress: PromotionProgress?,
    val multiCondition: List<PromotionProgress>?,
    val restrictions: String?,
    val heading: String?,
    val restrictionsList: List<String>?,
    val reward: PromotionRewardUiState?,
    val footer: PromotionCardItem,
)
