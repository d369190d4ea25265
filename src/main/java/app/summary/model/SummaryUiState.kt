package app.summary.model

/** A summary's title and rows. */
data class SummaryUiState(val title: CharSequence, val rows: List<CharSequence>)
