/*
 * Enumerates eight Boom City results, multipliers and bonus rounds, plus an UNSUPPORTED constant.
 */
package com.norrivia.casino.feature.gamedetails.model.livecasino

enum class BoomCityResult {
    TIMES_ONE,
    TIMES_TWO,
    TIMES_FIVE,
    BLANK,
    LUCKY_DROP,
    DICE_BATTLE,
    BOOM_OR_BUST,
    POWER_UP,
    UNSUPPORTED
}
