package conditions

object ConditionalUtils {

    /** What [value] makes when [condition] holds, else null. */
    fun ifTrue(condition: Boolean, value: () -> Any?): Any? = if (condition) value() else null

    fun isOneOf(value: Any?, vararg options: Any?): Boolean = value in options
}
