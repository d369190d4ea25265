package com.norrivia.user.data.rest.model

/**
 * A responsible-gambling limit of the player.
 */
data class PlayerLimit(val type: PlayerLimitType, val status: LimitStatusType, val amount: Double)
