/*
 * An option with an id and a title, compared by value.
 */
package surveyoptions

data class SelectionOption(val id: String, val title: CharSequence)
