/*
 * Enumerates three notification-settings categories as plain constants with no attached data.
 */
package com.norrivia.menu.settings.notifications.models

enum class SettingsNotificationsType {
    FAVORITES,
    FRIENDS,
    SPORT,
}
