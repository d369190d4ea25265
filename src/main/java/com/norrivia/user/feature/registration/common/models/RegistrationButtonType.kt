package com.norrivia.user.feature.registration.common.models

/**
 * Covers only three submit steps, one entry for each.
 */
enum class RegistrationButtonType {
    SUBMIT_FIRST_STEP,
    SUBMIT_SECOND_STEP,
    SUBMIT_THIRD_STEP,
}
