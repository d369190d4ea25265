package cancel.model

/** The texts of the dialog that confirms a transaction's cancel. */
data class CancelConfirmUiState(
    val title: CharSequence,
    val description: CharSequence,
    val positiveButtonText: CharSequence,
    val negativeButtonText: CharSequence,
)
