/*
 * Item view types for the available promotions list, each an AdapterItemViewType, including a
 * filter header, a guest login banner and a static promotion row.
 */
package com.norrivia.user.feature.promotion.available.adapter.model

import adapter.AdapterItemViewType

enum class AvailablePromotionsViewType : AdapterItemViewType {
    HEADER_FILTERS,
    PROMOTION_HEADER,
    PROMOTION_SINGLE_LINE_RESTRICTIONS,
    PROMOTION_FOOTER,
    PROMOTION_HEADING,
    PROMOTION_RESTRICTION,
    SPACE_8_WITH_MARGIN,
    SPACE_16_WITH_MARGIN,
    PROMOTION_REWARD,
    /**
     * Welcome-offer rows have their own header, label, bonus and footer types, apart from the
     * general promotion types above.
     */
    WELCOME_OFFER_PROMOTION_HEADER,
    WELCOME_OFFER_PROMOTION_LABEL,
    WELCOME_OFFER_PROMOTION_BONUS_HEADING,
    WELCOME_OFFER_PROMOTION_BONUS_USAGE,
    WELCOME_OFFER_PROMOTION_FOOTER,
    GUEST_LOGIN_BANNER,
    STATIC_PROMOTION,
}
