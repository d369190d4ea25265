/*
 * Data class of an id, a title and a checked flag, compared by value.
 */
package items

data class ToggleItemUiState(val id: Any?, val title: CharSequence, val isChecked: Boolean)
