package bonusmodel

import bonusadapter.BonusDetailsItem
import bonusadapter.BonusFooterModel
import bonusadapter.BonusHeaderModel
import bonusadapter.BonusLabelModel
import bonusadapter.BonusTitleModel
import bonusadapter.ExpiredFooterModel
import bonusadapter.PromotionNameModel

/**
 * The rows of one history card. A bonus has a state footer and, while open, details, terms and its promotion's
 * name; an expired promotion has only the expired footer.
 */
data class HistoryBonusItem(
    val stateHeaderAdapterModel: BonusHeaderModel,
    val titleAdapterModel: BonusTitleModel,
    val stateLabelAdapterModel: BonusLabelModel,
    val historyDetailsAdapterModel: List<BonusDetailsItem>? = null,
    val historyTermsAndConditionsAdapterModel: BonusTermsModel? = null,
    val promotionNameAdapterModel: PromotionNameModel? = null,
    val stateFooterAdapterModel: BonusFooterModel? = null,
    val expiredPromotionFooterAdapterModel: ExpiredFooterModel? = null,
)
