/*
 * Lists five possible results of a JMBG check, ending with VALID.
 */
package com.norrivia.user.feature.registration.serbia

enum class JmbgResultType {
    INCORRECT_LENGTH,
    TOO_YOUNG,
    TOO_OLD,
    INVALID,
    VALID
}
