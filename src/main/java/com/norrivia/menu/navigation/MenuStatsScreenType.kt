/*
 * Stats screen types in menu navigation; none of the four is a dialog.
 */
package com.norrivia.menu.navigation

import com.norrivia.core.navigation.ScreenType

enum class MenuStatsScreenType : ScreenType {
    MATCH_DETAILS, TEAM_DETAILS, COMPETITION_DETAILS, VISUALIZATION_TEST;

    override val isDialog = false
}
