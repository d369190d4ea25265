/*
 * The resend-email button's states, keeping CLICKED apart from plain ENABLED.
 */
package com.norrivia.user.feature.registration.common.models

enum class ResendEmailButtonState {
    DISABLED, ENABLED, CLICKED
}
