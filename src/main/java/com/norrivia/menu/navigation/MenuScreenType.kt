/*
 * Menu screen types covering favourites, notifications, settings and help. isDialog is false for
 * all eight.
 */
package com.norrivia.menu.navigation

import com.norrivia.core.navigation.ScreenType

enum class MenuScreenType : ScreenType {
    FAVORITES, FAVORITES_TEAMS, FAVORITES_COMPETITIONS,
    NOTIFICATIONS, NOTIFICATIONS_FAVOURITES, NOTIFICATIONS_MATCHES,
    SETTINGS, HELP;

    override val isDialog = false
}
