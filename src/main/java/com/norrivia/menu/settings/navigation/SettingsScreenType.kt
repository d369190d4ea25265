/*
 * Lists nine settings screens as NavigationScreen values; one shared override makes every constant
 * report itself as a non-dialog screen.
 */
package com.norrivia.menu.settings.navigation

import com.norrivia.core.navigation.NavigationScreen

enum class SettingsScreenType : NavigationScreen {
    THEME_CHOOSER,
    LANGUAGE,
    LEAGUE_DISPLAY,
    NOTIFICATIONS,
    NOTIFICATIONS_SPORT,
    NOTIFICATIONS_FRIENDS,
    BETSLIP,
    STATISTICS,
    DEBUG_TOOLS;

    override fun isDialog(): Boolean = false
}
