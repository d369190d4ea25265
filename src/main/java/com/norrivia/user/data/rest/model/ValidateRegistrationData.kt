package com.norrivia.user.data.rest.model

/**
 * What the backend's validate call checks: the first step's account data, or one field of a one-page form with the
 * name-length rule of its market.
 */
data class ValidateRegistrationData(
    val username: String?,
    val email: String?,
    val password: String?,
    val firstName: String? = null,
    val lastName: String? = null,
    val phone: String? = null,
    val jmbg: String? = null,
    val lengthNameValidationType: Int? = null,
)
