package sheet.model

/** A bottom sheet's title and message. */
data class SheetUiState(val title: CharSequence, val message: CharSequence?)
