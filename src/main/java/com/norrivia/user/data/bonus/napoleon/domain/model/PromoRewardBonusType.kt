package com.norrivia.user.data.bonus.napoleon.domain.model

/**
 * Backticks keep the dollar sign in the name, so every reference must quote it.
 */
enum class `PromoReward$BonusType` {
    WAGERING,
    BONUS_FUNDS,
    FREE_SPINS,
    PROMO_REWARD,
}
