/*
 * An immutable promotion in which id, title, bonus type and amount must be given and the rest
 * default to absent. restrictions defaults to an empty list and link to an empty string rather
 * than null, so callers need no null check for those two.
 */
package com.norrivia.user.data.promotions.domain.model

import bonusamount.BonusAmount
import java.time.Instant

/**
 * A promotion that the user can take: its card texts and image, what it pays, its terms and until when it runs.
 */
data class Promotion(
    val id: String,
    val title: String,
    val bonusType: BonusType,
    val bonusAmount: BonusAmount?,
    val isDynamic: Boolean = false,
    val imageUrl: String? = null,
    val eligibilities: List<PromotionEligibility>? = null,
    val restrictions: List<String> = emptyList(),
    val reward: String? = null,
    val link: String = "",
    val actionLink: String? = null,
    val expiresAt: Instant? = null,
) {
    /**
     * The kind of bonus a promotion pays, nested so that it reads as Promotion.BonusType.
     */
    enum class BonusType {
        FREE_BET,
        SPORT_WAGERING,
        CASINO,
        FREE_SPINS,
        HONEY_TOKEN,
    }
}
