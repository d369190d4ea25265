/*
 * Immutable account snapshot whose equals, hashCode and copy cover all seven properties. region
 * defaults to Region(null), so callers may leave it out. isAnonymous and isGuest both reduce to
 * the negation of isAuthenticated. getDisplayName hands the whole object to UserUtils.displayName.
 */
package app.account

/**
 * The signed-in user as the profile and analytics read them: whether signed in, the user's id, details and session,
 * balance, preferences and region.
 */
data class SelectedPaymentMethod(
    val isAuthenticated: Boolean,
    val userId: String?,
    val details: Details?,
    val sessionId: String?,
    val balance: Double?,
    val preferences: Preferences,
    val region: Region = Region(null),
) {
    /**
     * Delegates to isGuest, so the two properties can never disagree.
     */
    val isAnonymous get() = isGuest()

    fun isGuest(): Boolean = !isAuthenticated

    fun getDisplayName(): String? = app.userinfo.UserUtils.displayName(this)

    /** [kycCompleted]: whether the user has sent the identity check's personal data. */
    data class Details(val username: String?, val firstName: String?, val lastName: String?, val usesIdCard: Boolean, val kycCompleted: Boolean = false) {
        /** The first and last name, else the username. */
        val displayName get() = listOfNotNull(firstName, lastName).joinToString(" ").ifBlank { username }
    }

    /**
     * The default Region(null) carries no code at all.
     */
    data class Region(val code: String?)

    data class Preferences(val languageCode: String?)
}
