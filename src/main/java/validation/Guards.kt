/*
 * A Kotlin null check for Java callers that throws NullPointerException with the given message.
 */
package validation

object Guards {

    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
