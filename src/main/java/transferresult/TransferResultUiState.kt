package transferresult

/** The result dialog: its icon, title and message or rows, the value to copy with its hint and copied text, and the button. */
data class TransferResultUiState(
    val iconRes: Int,
    val title: CharSequence,
    val message: CharSequence? = null,
    val copyValue: String? = null,
    val copyHint: CharSequence? = null,
    val copiedMessage: CharSequence? = null,
    val rows: List<ResultRow> = emptyList(),
    val buttonText: CharSequence,
)
