package com.norrivia.user.data.bonus.v3.domain.model

/**
 * Unlike VelviLinButtonType, this enum has no DEPOSIT action.
 */
enum class ActiveBonusButtonType {
    BET_NOW,
    PLAY_NOW
}
