/*
 * A generic interface that combines four typed values into one result.
 */
package functions

/** Combines four values into one. */
interface QuadMapper<A, B, C, D, R> {
    fun apply(first: A, second: B, third: C, fourth: D): R
}
