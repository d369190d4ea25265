package promotionmodel

import java.text.NumberFormat

/**
 * The app's settings for promotion cards: segmentation, where card images live, whether bonus values are shown,
 * and how amounts are written.
 */
data class PromotionsConfig(
    val isSegmentationEnabled: Boolean,
    val assetsUrl: String,
    val isBonusValueVisible: Boolean,
    val amountFormat: NumberFormat,
    val currency: String,
)
