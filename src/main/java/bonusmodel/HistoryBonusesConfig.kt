package bonusmodel

import promotions.PromotionLocaleFormat

/**
 * The locale's settings for the history tab: how amounts are written, and whether every bonus links to the common
 * terms instead of its own.
 */
data class HistoryBonusesConfig(
    val amountFormat: PromotionLocaleFormat,
    val useCommonTermsUrl: Boolean,
    val commonTermsUrl: String?,
)
