/*
 * Registration steps: three numbered ones, a social step and a success step.
 */
package com.norrivia.user.feature.registration.common.models

enum class RegistrationStepType {
    FIRST,
    SECOND,
    THIRD,
    SOCIAL,
    SUCCESS,
}
