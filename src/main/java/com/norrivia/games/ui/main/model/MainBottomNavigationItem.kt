/*
 * Bottom navigation entries, which the activity finds by position in the country config list.
 */
package com.norrivia.games.ui.main.model

enum class MainBottomNavigationItem {
    HOME,
    GAMES,
    DICE,
    LIVE_CASINO,
    LOTTO,
    SPORT,
    NAPOLEON_HUB
}
