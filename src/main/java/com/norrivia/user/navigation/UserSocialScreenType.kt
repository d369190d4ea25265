/*
 * Plain enum with one screen and no ScreenType or dialog flag.
 */
package com.norrivia.user.navigation

/**
 * The social feature's screens; the registration's social step shows REGISTRATION_ONBOARDING.
 */
enum class UserSocialScreenType {
    REGISTRATION_ONBOARDING,
}
