/*
 * The product a welcome offer bonus belongs to: sport betting or casino.
 */
package com.norrivia.user.data.bonus.v3.domain.model

/**
 * Enum defining the type of the welcome offer bonus.
 */
enum class WelcomeOfferBonusType {

    /**
     * An exhaustive when over this type needs both SPORT and CASINO branches.
     */
    SPORT,

    CASINO
}
