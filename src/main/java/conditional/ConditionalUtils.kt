/*
 * ifTrue forwards to runIf, so both skip the block when the condition is false.
 */
package conditional

object ConditionalUtils {

    /** The block's result when [condition] holds, else null. */
    fun <T> runIf(condition: Boolean, block: () -> T): T? = if (condition) block() else null

    fun <T> ifTrue(condition: Boolean, block: () -> T): T? = runIf(condition, block)
}
