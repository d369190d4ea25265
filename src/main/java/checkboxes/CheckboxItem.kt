/*
 * One checkbox row holding its id, its title and whether it is checked; copy changes the checked
 * state.
 */
package checkboxes

data class CheckboxItem(val id: String, val title: CharSequence, val isSelected: Boolean)
