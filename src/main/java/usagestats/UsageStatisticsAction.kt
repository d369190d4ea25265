package usagestats

/** The usage statistics toggled on or off. */
data class UsageStatisticsAction(val enabled: Boolean)
