package usagestats

/** The usage statistics toggle's state: its title, whether it is on, and its description. */
typealias UsageStatisticsUiState = app.widget.state.ToggleUiState
