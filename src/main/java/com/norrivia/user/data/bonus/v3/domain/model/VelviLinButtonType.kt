/*
 * Button actions; unlike ActiveBonusButtonType, this set also includes DEPOSIT.
 */
package com.norrivia.user.data.bonus.v3.domain.model

enum class VelviLinButtonType {
    DEPOSIT,
    BET_NOW,
    PLAY_NOW
}
