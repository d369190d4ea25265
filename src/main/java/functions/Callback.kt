/*
 * An interface with one method that takes a single nullable value of any type.
 */
package functions

/**
 * Takes a value.
 */
interface Callback {
    fun accept(o: Any?)
}
