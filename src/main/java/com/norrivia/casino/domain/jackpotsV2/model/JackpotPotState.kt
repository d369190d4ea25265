/*
 * Enumerates four jackpot pot states, SCHEDULED through WON, with no transition logic.
 */
package com.norrivia.casino.domain.jackpotsV2.model

enum class JackpotPotState {
    SCHEDULED,
    ACTIVE,
    HEATING,
    WON,
}
