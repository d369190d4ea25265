/*
 * Enumerates Dragon Tiger winners, dragon, tiger or tie, plus UNSUPPORTED.
 */
package com.norrivia.casino.feature.gamedetails.model.livecasino

enum class DragonTigerWinner {
    DRAGON,
    TIGER,
    TIE,
    UNSUPPORTED,
}
