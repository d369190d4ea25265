package app.account

/** The identity of the user who has just signed up. */
data class UserIdentity(val userId: String?)
