/*
 * A two-argument function interface over nullable values of any type.
 */
package functions

/**
 * Combines two values into one.
 */
interface Combiner {
    fun apply(o: Any?, o1: Any?): Any?
}
