/*
 * Condition helpers that return Any?; valueIf and ifTrue behave alike.
 */
package conditions

object ConditionalUtils {

    /** What [value] makes when [condition] holds, else null. */
    fun ifTrue(condition: Boolean, value: () -> Any?): Any? = if (condition) value() else null

    fun isOneOf(value: Any?, vararg options: Any?): Boolean = value in options

    /**
     * JvmName keeps this array overload from clashing on the JVM with the vararg one, which also
     * takes an array.
     */
    @JvmName("isOneOfArray")
    fun isOneOf(value: Any?, options: Array<Any>): Boolean = value in options

    fun valueIf(condition: Boolean, value: () -> Any?): Any? = ifTrue(condition, value)
}
