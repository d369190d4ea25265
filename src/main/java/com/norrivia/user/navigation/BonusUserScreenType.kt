/*
 * Bonus-related user screens as ScreenType values; both report isDialog as false.
 */
package com.norrivia.user.navigation

import com.norrivia.core.navigation.ScreenType

/**
 * The user's screens that a bonus card's button opens, and the bonus pager.
 */
enum class BonusUserScreenType : ScreenType {
    DEPOSIT,
    BONUS_PAGER;

    override val isDialog = false
}
