package com.norrivia.user.data.rest.model

/**
 * The account data of the registration's first step that the backend checks before the form goes on.
 */
data class ValidateRegistrationData(val username: String?, val email: String?, val password: String?)
