/*
 * Holds a session's token and its user data, which is private and read through userData().
 */
package session

import com.norrivia.user.data.model.UserData

/**
 * A logged-in user's session: its [token] and the user's data.
 */
data class UserSession(val token: String, private val userData: UserData) {

    fun userData(): UserData = userData
}
