package analyticsmodel

/** What analytics know of the app's install: its id. */
data class AnalyticsData(val installationId: String)
