/*
 * Closed set of game kinds that a gaming-offer entry can have.
 */
package com.norrivia.multiplatform.data.gaming.offer.domain.model

/**
 * The kind of a game in the gaming offer.
 */
enum class GameType {
    GENERIC,
    LIVE,
    BINGO,
    GOLDEN_RACE,
    NSOFT_VIRTUAL,
}
