/*
 * A type alias that makes games.GameUiState available under this package.
 */
package game

typealias GameUiState = games.GameUiState
