/*
 * The four page kinds of the promotions and bonuses pager.
 */
package com.norrivia.user.feature.promotion.pager.model

enum class PromotionsAndBonusesPageType {
    AVAILABLE_PROMOTION,
    ACTIVE_PROMOTION,
    BONUSES,
    HISTORY,
}
