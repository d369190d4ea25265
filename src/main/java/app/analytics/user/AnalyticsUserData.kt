package app.analytics.user

/** The user's data that analytics events carry. */
data class AnalyticsUserData(
    val isAuthenticated: Boolean,
    val userId: Long?,
    val username: String?,
    val displayName: String?,
    val sessionId: String?,
    val balance: Double,
    val languageCode: String?,
)
