package com.norrivia.user.data.rest.model

import com.norrivia.user.data.model.UserData

/**
 * The backend's answer to a login: the session's [token] and the user's data as they logged in.
 */
data class LoginResponse(val token: String, val user: UserData)
