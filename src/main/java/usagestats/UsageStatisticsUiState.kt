package usagestats

data class UsageStatisticsUiState(val title: String, val enabled: Boolean, val description: CharSequence)
