package app.account

/**
 * The signed-in user as the profile and analytics read them: whether signed in, the user's id, details and session,
 * balance and preferences.
 */
data class SelectedPaymentMethod(
    val isAuthenticated: Boolean,
    val userId: String?,
    val details: Details?,
    val sessionId: String?,
    val balance: Double?,
    val preferences: Preferences,
) {
    fun isGuest(): Boolean = !isAuthenticated

    fun getDisplayName(): String? = app.userinfo.UserUtils.displayName(this)

    data class Details(val username: String?, val firstName: String?, val lastName: String?, val usesIdCard: Boolean)

    data class Preferences(val languageCode: String?)
}
