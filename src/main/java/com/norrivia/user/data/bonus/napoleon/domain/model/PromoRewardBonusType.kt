/*
 * The kinds of reward a Napoleon promotion bonus can pay out.
 */
package com.norrivia.user.data.bonus.napoleon.domain.model

enum class PromoRewardBonusType {
    WAGERING,
    BONUS_FUNDS,
    FREE_SPINS,
    PROMO_REWARD,
}
