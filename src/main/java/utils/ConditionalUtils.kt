/*
 * Same rule as ifOrNull, but static and typed as Any? for Java callers.
 */
package utils

object ConditionalUtils {

    /** What [block] gives when [condition] holds, else null. */
    @JvmStatic
    fun runIf(condition: Boolean, block: () -> Any?): Any? = if (condition) block() else null
}
