/*
 * Item view types for the active promotions list, each an AdapterItemViewType, covering header,
 * progress, restriction, reward and footer rows plus two spacer rows.
 */
package com.norrivia.user.feature.promotion.active.adapter.model

import adapter.AdapterItemViewType

enum class ActivePromotionsViewType : AdapterItemViewType {
    PROMOTION_HEADER,
    PROMOTION_PROGRESS,
    PROMOTION_MULTI_CONDITION_PROGRESS,
    PROMOTION_SINGLE_LINE_RESTRICTIONS,
    PROMOTION_HEADING,
    SPACE_8_WITH_MARGIN,
    SPACE_16_WITH_MARGIN,
    PROMOTION_RESTRICTION,
    PROMOTION_REWARD,
    PROMOTION_FOOTER,
}
