/*
 * Tab screens as ScreenType values; both report isDialog as false.
 */
package com.norrivia.user.navigation

import com.norrivia.core.navigation.ScreenType

/**
 * The app's tabs that a bonus card's button opens.
 */
enum class BonusAppScreenType : ScreenType {
    SPORTS_TAB,
    GAMES_TAB;

    override val isDialog = false
}
