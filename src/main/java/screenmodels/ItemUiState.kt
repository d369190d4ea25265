/*
 * A list item's id, of any type or null, and its title.
 */
package screenmodels

data class ItemUiState(val id: Any?, val title: CharSequence)
