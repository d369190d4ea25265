/*
 * A second name for CancelConfirmUiState; both names denote the same type.
 */
package cancelstate

typealias TransactionCancelUiState = cancel.model.CancelConfirmUiState
