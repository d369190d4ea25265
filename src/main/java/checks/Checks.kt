/*
 * Wraps requireNotNull, returning the value or throwing IllegalArgumentException on null.
 */
package checks

object Checks {

    /** [value], which must not be null. */
    @JvmStatic
    fun <T : Any> requireValid(value: T?): T = requireNotNull(value)
}
