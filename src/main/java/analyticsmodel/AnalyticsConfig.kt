package analyticsmodel

/** The analytics settings of the app's market. */
data class AnalyticsConfig(val market: String)
