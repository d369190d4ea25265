/*
 * With a null message the fully qualified class name, such as java.io.IOException, is used.
 */
package throwables

/**
 * A throwable told in one line for logs and analytics: its message, or its class name when it has none.
 */
object ThrowableDescriber {

    @JvmStatic
    fun describe(error: Throwable): String = error.message ?: error.javaClass.name
}
