/*
 * Enumerates baccarat winners, player, banker or tie, plus an UNSUPPORTED constant.
 */
package com.norrivia.casino.feature.gamedetails.model.livecasino

enum class BaccaratWinner {
    PLAYER,
    BANKER,
    TIE,
    UNSUPPORTED,
}
