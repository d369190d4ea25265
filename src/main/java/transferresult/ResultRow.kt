/*
 * Holds one result row as a label text and a value text.
 */
package transferresult

data class ResultRow(val label: CharSequence, val value: CharSequence)
