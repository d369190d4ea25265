/*
 * Java-callable check that throws IllegalStateException with message when condition is false.
 */
package app.checks

object Checks {

    @JvmStatic
    fun checkState(condition: Boolean, message: String) = check(condition) { message }
}
