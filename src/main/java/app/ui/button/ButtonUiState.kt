package app.ui.button

/** A button's text, its style and whether it is loading or disabled. */
data class ButtonUiState(val text: CharSequence, val style: Int, val isLoading: Boolean, val isDisabled: Boolean)
