package userinfo

/** The user as a session outside the app sees them. */
data class UserInfo(
    val isSignedIn: Boolean,
    val userId: String?,
    val name: String?,
    val label: String?,
    val sessionId: String?,
    val balance: Double,
    val region: String?,
    val isFeatureEnabled: Boolean,
)
