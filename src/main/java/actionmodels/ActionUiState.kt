package actionmodels

/** A row that runs its [action] when clicked. */
data class ActionUiState(val title: CharSequence, val action: Any)
