package app.details.model

/** A details block: its title and description. */
data class DetailsUiState(val title: CharSequence, val description: CharSequence)
