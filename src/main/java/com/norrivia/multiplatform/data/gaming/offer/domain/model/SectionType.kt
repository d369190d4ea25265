/*
 * Closed set of gaming-offer section kinds; every exhaustive when over them must handle any
 * constant that is added.
 */
package com.norrivia.multiplatform.data.gaming.offer.domain.model

/**
 * The kind of a section of the gaming offer.
 */
enum class SectionType {
    ALL_GAMES,
    FIXED_SET_GAMES,
    RECENTLY_PLAYED_GAMES,
    BINGO,
    JACKPOTS,
    BANNERS,
    QUICK_LINKS,
    TEST_GAMES,
    WINNERS,
    TRENDING_GAMES,
    POPULAR_GAMES,
}
