/*
 * Two filter kinds defined for the available promotions view.
 */
package com.norrivia.user.feature.promotion.available.model

enum class AvailablePromotionsFilterType {
    FOR_YOU,
    NON_STOP,
}
