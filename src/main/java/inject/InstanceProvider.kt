/*
 * Functional interface whose provide method returns any value, possibly null.
 */
package inject

fun interface InstanceProvider {
    fun provide(): Any?
}
