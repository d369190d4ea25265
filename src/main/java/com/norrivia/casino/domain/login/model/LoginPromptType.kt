/*
 * Enumerates three login prompt choices, including an explicit NONE constant.
 */
package com.norrivia.casino.domain.login.model

enum class LoginPromptType {
    LOGIN_SCREEN,
    LOGIN_SNACKBAR,
    NONE,
}
