/*
 * Plain enum of two menu screens, without ScreenType or a dialog flag.
 */
package com.norrivia.user.navigation

/**
 * The user menu's screens.
 */
enum class UserMenuScreenType {
    SETTINGS,
    HELP,
}
