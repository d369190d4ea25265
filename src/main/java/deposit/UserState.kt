package deposit

/**
 * The user's login state.
 */
data class UserState(val isLoggedIn: Boolean)
