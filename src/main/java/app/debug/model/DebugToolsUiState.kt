/*
 * Another name for DebugToolsState; both refer to the same class.
 */
package app.debug.model

typealias DebugToolsUiState = DebugToolsState
