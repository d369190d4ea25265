package com.norrivia.user.data.rest.model

/**
 * The backend's answer to a registration call: the account's id and username once it is created; the validate call
 * answers with the username it checked.
 */
data class RegisterResponseData(val userId: Long? = null, val username: String? = null)
