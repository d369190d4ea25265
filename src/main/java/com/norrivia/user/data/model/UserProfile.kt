package com.norrivia.user.data.model

/**
 * The signed-in user's profile from the backend.
 */
data class UserProfile(val id: Long, val username: String, val email: String)
