/*
 * Holds the title and message shown when registration succeeds.
 */
package registration.rows

data class SuccessRow(val title: CharSequence, val message: CharSequence)
