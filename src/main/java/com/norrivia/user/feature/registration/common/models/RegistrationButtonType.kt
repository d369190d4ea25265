package com.norrivia.user.feature.registration.common.models

/**
 * The submit button of each of three steps, and the two-step form's NEXT and CREATE_ACCOUNT buttons.
 */
enum class RegistrationButtonType {
    SUBMIT_FIRST_STEP,
    SUBMIT_SECOND_STEP,
    SUBMIT_THIRD_STEP,
    NEXT,
    CREATE_ACCOUNT,
}
