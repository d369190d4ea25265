/*
 * Lists five user-settings screens as NavigationScreen values, and every one of them answers false
 * from isDialog.
 */
package com.norrivia.menu.settings.navigation

import com.norrivia.core.navigation.NavigationScreen

enum class SettingsUserScreenType : NavigationScreen {
    MARKETING_CONSENT,
    CHANGE_PHONE_NUMBER,
    CHANGE_PASSWORD,
    RESPONSIBLE_GAMBLING,
    LICENSE_PREFERENCE;

    override fun isDialog(): Boolean = false
}
