/*
 * Data class pairing a title with clickArgs; equality compares both fields.
 */
package items

data class ActionItemUiState(val title: CharSequence, val clickArgs: Any?)
