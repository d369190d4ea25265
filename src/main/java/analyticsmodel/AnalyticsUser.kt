package analyticsmodel

/** The user as analytics see them: the id (none for a guest), the name and whether they consented to analytics. */
data class AnalyticsUser(val userId: String?, val name: String?, val hasAnalyticsConsent: Boolean)
