/*
 * Returns value when it is non-null, and otherwise throws NullPointerException with the given
 * message.
 */
package checks

object Requirements {

    @JvmStatic
    fun <T> requireNonNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
