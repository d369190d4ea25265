package rows

/** A row of a title and its value. */
data class RowUiState(val title: CharSequence, val value: CharSequence)
