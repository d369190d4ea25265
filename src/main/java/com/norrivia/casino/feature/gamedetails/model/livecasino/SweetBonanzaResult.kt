/*
 * Enumerates seven Sweet Bonanza results plus an UNSUPPORTED constant for others.
 */
package com.norrivia.casino.feature.gamedetails.model.livecasino

enum class SweetBonanzaResult {
    ONE,
    TWO,
    FIVE,
    CANDY_DROP,
    BUBBLE_SURPRISE,
    SWEET_SPINS,
    SUGAR_BOMB,
    UNSUPPORTED
}
