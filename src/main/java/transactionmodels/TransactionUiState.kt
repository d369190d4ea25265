package transactionmodels

/** A transaction's row; one with an id can be cancelled. */
data class TransactionUiState(val transactionId: String?, val title: CharSequence)
