/*
 * A single-method interface that asks some target to take focus; usable as a lambda.
 */
package focus

fun interface FocusHandle {
    fun requestFocus()
}
