package app.widget.state

/** A toggle row: its title, whether it is on, and its description. */
data class ToggleUiState(val title: CharSequence, val checked: Boolean, val description: CharSequence?)
