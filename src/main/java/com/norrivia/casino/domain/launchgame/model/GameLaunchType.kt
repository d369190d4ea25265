/*
 * Enumerates four game launch kinds, two of which relate to bingo.
 */
package com.norrivia.casino.domain.launchgame.model

enum class GameLaunchType {
    GENERIC,
    BINGO,
    BINGO_MINI_GAME,
    LOTTO,
}
