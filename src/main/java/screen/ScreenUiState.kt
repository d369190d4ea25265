package screen

/** What a [ScreenFragment] shows: its [message]. */
data class ScreenUiState(val message: CharSequence?)
