/*
 * Registration errors, each keyed by a numeric error code held as a string.
 */
package com.norrivia.user.feature.registration.common.error

enum class RegistrationError(val errorCode: String) {
    DUPLICATE_DATA("707"),
    DATA_MISMATCH("9000"),
}
