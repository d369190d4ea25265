package com.norrivia.user.navigation

import com.norrivia.core.navigation.ScreenType

/**
 * The user's screens that a bonus card's button opens.
 */
enum class BonusUserScreenType : ScreenType {
    DEPOSIT;

    override val isDialog = false
}
