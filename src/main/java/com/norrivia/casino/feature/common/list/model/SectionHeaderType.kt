/*
 * Enumerates twelve list section header kinds, from ALL_GAMES through POPULAR_GAMES, as bare
 * constants.
 */
package com.norrivia.casino.feature.common.list.model

enum class SectionHeaderType {
    ALL_GAMES,
    FIXED_SET_GAMES,
    RECENTLY_PLAYED_GAMES,
    BINGO,
    JACKPOTS,
    BANNERS,
    QUICK_LINKS,
    LIVE_CASINO,
    TEST_GAMES,
    WINNERS,
    TRENDING_GAMES,
    POPULAR_GAMES,
}
