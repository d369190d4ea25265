/*
 * Plain enum that names thirteen user screens; unlike the bonus types, it does not implement
 * ScreenType, so its constants carry no isDialog flag or other members.
 */
package com.norrivia.user.navigation

/**
 * The user's screens that the navigator opens; REGISTRATION is the registration form, WITHDRAW the withdrawal form
 * and RESET_PASSWORD the password reset, RESPONSIBLE_PLAY the responsible play's limits.
 */
enum class UserScreenType {
    REGISTRATION,
    PROFILE,
    ID_VERIFICATION,
    TRANSACTIONS_MENU,
    NAPOLEON_POINT_CONVERSION,
    NOTIFICATIONS_HUB,
    MONEY_TRANSFER_BROWSER,
    RESPONSIBLE_GAMBLING_EXCLUSION,
    RESPONSIBLE_GAMBLING_LIMIT_LIST,
    RESPONSIBLE_PLAY,
    WITHDRAW,
    RESET_PASSWORD,
    RESPONSIBLE_GAMBLING_MENU,
}
