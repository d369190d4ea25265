/*
 * Gives sheet.model.SheetUiState a name in the app.sheet.model package.
 */
package app.sheet.model

typealias SheetUiState = sheet.model.SheetUiState
