package header

/** A header's title and subtitle. */
data class HeaderUiState(val title: CharSequence, val subtitle: CharSequence)
