/*
 * The four text-with-checkbox kinds used in registration, such as terms and PEP.
 */
package com.norrivia.user.feature.registration.common.models

enum class RegistrationTextCheckboxType {
    TERMS,
    PRIVACY,
    PEP,
    MARKETING_PREFERENCES,
}
