/*
 * Has the same shape as ActionItemUiState: a title and clickArgs, compared by value.
 */
package items

data class LinkItemUiState(val title: CharSequence, val clickArgs: Any?)
