package com.norrivia.user.data.promotions.domain.model

/**
 * A typed value that the backend attaches to a promotion, such as its image or its bonus title.
 */
data class PromotionEligibility(val type: String, val value: String)
