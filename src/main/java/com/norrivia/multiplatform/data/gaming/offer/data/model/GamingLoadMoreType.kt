/*
 * Seven internal load-more kinds, kept as plain tags with no behaviour.
 */
package com.norrivia.multiplatform.data.gaming.offer.data.model

internal enum class GamingLoadMoreType {
    SECTION,
    SEARCH,
    RECENTLY_PLAYED,
    TEST_GAMES,
    RECENT_WINNERS,
    TRENDING_GAMES,
    POPULAR_GAMES
}
