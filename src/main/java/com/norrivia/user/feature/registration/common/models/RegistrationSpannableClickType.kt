/*
 * Targets of clickable spans in registration text, such as terms and login.
 */
package com.norrivia.user.feature.registration.common.models

enum class RegistrationSpannableClickType {
    LOG_IN,
    TERMS,
    PRIVACY_POLICY,
    HELP,
    EMAIL_DATA_PRIVACY,
}
