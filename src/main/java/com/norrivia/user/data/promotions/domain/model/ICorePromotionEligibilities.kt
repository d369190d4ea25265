/*
 * Each constant's value is the same text as its name, the type string that the backend uses for
 * that eligibility.
 */
package com.norrivia.user.data.promotions.domain.model

/**
 * The eligibility and attribute types that the cards read, under the backend's names.
 */
enum class ICorePromotionEligibilities(val value: String) {
    PROMO_IMAGE("PROMO_IMAGE"),
    PROMO_BONUS_TITLE("PROMO_BONUS_TITLE"),
}
