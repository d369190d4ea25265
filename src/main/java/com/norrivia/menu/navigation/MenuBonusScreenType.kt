/*
 * Bonus-related menu screen types; none of the three is a dialog.
 */
package com.norrivia.menu.navigation

import com.norrivia.core.navigation.ScreenType

enum class MenuBonusScreenType : ScreenType {
    USER_INBOX, BONUSES, PROMO_REWARDS;

    override val isDialog = false
}
